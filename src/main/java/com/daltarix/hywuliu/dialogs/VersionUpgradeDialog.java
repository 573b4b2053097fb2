/*
 * Builds a version-upgrade prompt showing a version label, description text and one or two
 * buttons. The Builder creates the dialog and inflates its layout up front, the setters only
 * record values, and createDialog applies them all to the layout. Setters must therefore be called
 * before createDialog. A type of 1 hides the negative button and its divider, leaving one positive
 * action; any other type shows both.
 */
package com.daltarix.hywuliu.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.daltarix.hywuliu.R;

public class VersionUpgradeDialog extends Dialog {

    public VersionUpgradeDialog(Context context) {
        super(context);
    }

    public VersionUpgradeDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private View layout;
        private VersionUpgradeDialog dialog;
        private String newVersion;
        private String desc;
        private View.OnClickListener positiveButtonClickListener, negativeButtonClickListener;
        private int type;

        public Builder(Context context) {
            // The dialog and layout exist as soon as the Builder does; createDialog later passes
            // the same layout to setContentView.
            dialog = new VersionUpgradeDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_version_upgrade, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setNewVersion(String newVersion) {
            this.newVersion = newVersion;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setPositiveButton(View.OnClickListener listener) {
            positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(View.OnClickListener listener) {
            negativeButtonClickListener = listener;
            return this;
        }

        public VersionUpgradeDialog createDialog() {
            // Listeners are attached as given; a null listener leaves that button with no click
            // handler.
            layout.findViewById(R.id.positiveButton).setOnClickListener(positiveButtonClickListener);
            layout.findViewById(R.id.negativeButton).setOnClickListener(negativeButtonClickListener);

            // setType(1) makes the negative button and divider GONE; the default 0 leaves both
            // VISIBLE.
            layout.findViewById(R.id.negativeButton).setVisibility(type == 1 ? View.GONE : View.VISIBLE);
            layout.findViewById(R.id.btn_divide).setVisibility(type == 1 ? View.GONE : View.VISIBLE);
            ((TextView) layout.findViewById(R.id.tv_new_version)).setText("V" + newVersion);

            // Turns literal backslash-n sequences into real line breaks, so "a\nb" as typed text
            // shows on two lines; desc must be set, since a null desc throws here.
            desc=desc.replace("\\n","\n");

            ((TextView) layout.findViewById(R.id.tv_desc)).setText(desc);
            dialog.setContentView(layout);
            // Neither back nor an outside tap closes it, and no button here dismisses it, so
            // listeners that want it closed must call dismiss.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Assigning flags replaces all other window flags with FLAG_DIM_BEHIND alone;
            // dimAmount 0.5 then darkens the screen behind by half.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
