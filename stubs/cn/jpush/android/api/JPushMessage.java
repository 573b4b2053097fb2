// Stand-in for the JPush SDK's JPushMessage: the result of an alias call.
package cn.jpush.android.api;

public class JPushMessage {
    private int mSequence, mErrorCode;
    private String mAlias;

    public JPushMessage() {
    }

    public JPushMessage(int sequence, String alias, int errorCode) {
        mSequence = sequence;
        mAlias = alias;
        mErrorCode = errorCode;
    }

    public int getSequence() {
        return mSequence;
    }

    public String getAlias() {
        return mAlias;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
