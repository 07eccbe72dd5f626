/*
 * Wraps AlertDialog.Builder so the positive and negative buttons can take a text colour. The
 * builder methods forward to the platform builder and return this. The two colour overloads also
 * store a colour string, which create applies when the dialog is shown.
 */
package com.alvivik.road.construction.lib.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

/**
 * 提示对话框，按钮可指定文字颜色
 */
public class AlertView {

    public static class Builder {
        private final AlertDialog.Builder builder;
        /**
         * Colour strings in a form that Color.parseColor accepts, such as "#FF0000"; null keeps
         * the default colour.
         */
        private String positiveColor;
        private String negativeColor;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /**
         * Stores the colour, then sets the button exactly as the plain overload does.
         */
        public Builder setPositiveButton(String text, String textColor, DialogInterface.OnClickListener listener) {
            positiveColor = textColor;
            return setPositiveButton(text, listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(String text, String textColor, DialogInterface.OnClickListener listener) {
            negativeColor = textColor;
            return setNegativeButton(text, listener);
        }

        public AlertDialog create() {
            final AlertDialog dialog = builder.create();
            // Buttons exist only once the dialog is shown, so the colours are applied in the show
            // listener; the fields are read at that point, not at create.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    if (positiveColor != null) {
                        // An unparsable colour string throws IllegalArgumentException here, at
                        // show time.
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(positiveColor));
                    }
                    if (negativeColor != null) {
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(negativeColor));
                    }
                }
            });
            return dialog;
        }
    }
}
