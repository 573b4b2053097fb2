/*
 * Shows a centered confirmation dialog with two buttons and routes each to one method of a
 * caller-supplied Removepd callback. A shared instance is exposed through getInstance, but it
 * holds no state, so each BottomDialog call stands alone with its own Dialog and callback.
 */
package com.daltarix.hywuliu.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.daltarix.hywuliu.R;

public class ShowWithdrawalDialog {

    /**
     * Created when the class loads; getInstance just returns it.
     */
    public static ShowWithdrawalDialog showWithdrawalDialog = new ShowWithdrawalDialog();

    public static ShowWithdrawalDialog getInstance() {
        return showWithdrawalDialog;
    }


    /**
     * Each call builds a new Dialog and inflates a fresh layout for it. Both buttons call
     * removepd before dismissing, so removepd must be non-null.
     */
    public void BottomDialog(Context context,ShowWithdrawalDialog.Removepd removepd) {
        final Dialog dialog = new Dialog(context, R.style.WithdrawalDialogTheme2);
        View view = View.inflate(context, R.layout.withdrawal_dialog, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);//居中显示
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The dialog is shown before the click listeners are attached; findViewById works because
        // setContentView has already installed the view.
        dialog.show();
        dialog.findViewById(R.id.close_withdrawal_dilog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs first, then the dialog closes; the close id maps to no_remove
                // and the other button to is_remove.
                removepd.no_remove();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.is_remove_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removepd.is_remove();
                dialog.dismiss();
            }
        });
    }


    public interface Removepd {

        void no_remove();//关闭

        void is_remove();//去提现

    }
}
