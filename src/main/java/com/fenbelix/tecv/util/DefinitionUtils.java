package com.fenbelix.tecv.util;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * 清晰度和亮度。
 * calculateScore is the blur degree of "The Blur Effect" (Crete et al., 2007): how much of the
 * image's neighbour-pixel variation a 9-pixel mean filter takes away, in each direction. 0 is
 * sharp, 1 is fully blurred; a flat image or a failed measurement gives 0.
 */
public class DefinitionUtils {

    public static double calculateScore(Mat image) {
        try {
            Mat grey = grey(image);
            return Math.max(blur(grey, new Size(1, 9), true), blur(grey, new Size(9, 1), false));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * 平均灰度 0~255
     */
    public static double brightnessd(Mat image) {
        return Core.mean(grey(image)).val[0];
    }

    private static double blur(Mat grey, Size kernel, boolean vertical) {
        Mat blurred = new Mat();
        Imgproc.blur(grey, blurred, kernel);
        Mat variation = difference(grey, vertical);
        Mat lost = new Mat();
        Core.subtract(variation, difference(blurred, vertical), lost);
        Core.max(lost, new Scalar(0), lost);
        double sum = Core.sumElems(variation).val[0];
        return sum > 0 ? (sum - Core.sumElems(lost).val[0]) / sum : 0;
    }

    private static Mat difference(Mat mat, boolean vertical) {
        Mat difference = new Mat();
        if (vertical) {
            Core.absdiff(mat.rowRange(1, mat.rows()), mat.rowRange(0, mat.rows() - 1), difference);
        } else {
            Core.absdiff(mat.colRange(1, mat.cols()), mat.colRange(0, mat.cols() - 1), difference);
        }
        return difference;
    }

    private static Mat grey(Mat image) {
        Mat grey = new Mat();
        if (image.channels() == 1) {
            image.copyTo(grey);
        } else {
            Imgproc.cvtColor(image, grey, image.channels() == 4 ? Imgproc.COLOR_RGBA2GRAY : Imgproc.COLOR_RGB2GRAY);
        }
        grey.convertTo(grey, CvType.CV_32F);
        return grey;
    }
}
