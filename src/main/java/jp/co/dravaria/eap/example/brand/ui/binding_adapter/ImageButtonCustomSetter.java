/*
 * Switches an ImageButton to the selected drawable when value is true and to the plain one when
 * false.
 */
package jp.co.dravaria.eap.example.brand.ui.binding_adapter;

import android.widget.ImageButton;

import jp.co.dravaria.eap.example.R;

public class ImageButtonCustomSetter {

    public static void favoriteButton(ImageButton v, boolean value) {
        if (value) {
            v.setImageResource(R.drawable.ic_bl0010_btn_mybrand_selected);
        } else {
            v.setImageResource(R.drawable.ic_bl0010_btn_mybrand);
        }
    }

}
