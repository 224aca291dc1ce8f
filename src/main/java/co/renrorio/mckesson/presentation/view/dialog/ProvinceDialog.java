/*
 * Shows a single-choice list of provinces with the given one checked. A tap closes the list and
 * then reports the tapped province through the callback.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import co.renrorio.mckesson.data.model.account.Province;

public final class ProvinceDialog {

    private ProvinceDialogCallback callback;
    private AlertDialog.Builder alertDialog;

    public ProvinceDialog(Activity context, ProvinceDialogCallback callback) {
        this.alertDialog = new AlertDialog.Builder(context);
        this.callback = callback;
    }

    public void show(Province selectedValue) {
        // The tapped index is mapped back through Province.values(), so the labels from
        // getProvinces() must follow the same order as the enum constants.
        final Province[] provinces = Province.values();
        alertDialog.setSingleChoiceItems(Province.getProvinces(), Province.getIndex(selectedValue)
                , (dialog, index) -> {
                    dialog.dismiss();
                    callback.onProvinceSelected(provinces[index]);
                }
        ).show();
    }

    public interface ProvinceDialogCallback {
        void onProvinceSelected(Province selectedValue);
    }

}
