/*
 * Stand-in for PickImage's dialog (not served): it offers a button per pick type (gallery:
 * ACTION_GET_CONTENT for an image; camera: ACTION_IMAGE_CAPTURE, whose result carries the
 * picture as the "data" bitmap). The picked image is scaled down to the setup's max size, saved
 * as a JPEG in the cache dir (a gallery image always under the same name, so picking it twice
 * gives the same path) and handed to the listener as a path; then the dialog closes.
 */
package com.vansuita.pickimage.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.enums.EPickType;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PickImageDialog extends DialogFragment {

    private static final String SETUP = "pick_setup";
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 2;

    private IPickResult onPickResult;

    public static PickImageDialog build(PickSetup setup) {
        PickImageDialog dialog = new PickImageDialog();
        Bundle args = new Bundle();
        args.putSerializable(SETUP, setup);
        dialog.setArguments(args);
        return dialog;
    }

    public PickImageDialog setOnPickResult(IPickResult onPickResult) {
        this.onPickResult = onPickResult;
        return this;
    }

    public PickImageDialog show(FragmentManager manager) {
        show(manager, PickImageDialog.class.getSimpleName());
        return this;
    }

    private PickSetup setup() {
        return (PickSetup) getArguments().getSerializable(SETUP);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PickSetup setup = setup();
        Context context = getActivity();
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(setup.getButtonOrientation());
        for (EPickType type : setup.getPickTypes()) {
            Button button = new Button(context);
            if (type == EPickType.GALLERY) {
                button.setText(setup.getGalleryButtonText());
                button.setOnClickListener(v -> startActivityForResult(
                        new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY));
            } else {
                button.setText(setup.getCameraButtonText());
                button.setOnClickListener(v -> startActivityForResult(
                        new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
            }
            buttons.addView(button, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(buttons)
                .setNegativeButton(setup.getCancelText(), (d, which) -> dismiss());
        if (!TextUtils.isEmpty(setup.getTitle())) builder.setTitle(setup.getTitle());
        return builder.create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) return;
        Bitmap picked = null;
        File out = null;
        try {
            if (requestCode == REQUEST_GALLERY && data.getData() != null) {
                Uri uri = data.getData();
                try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
                    picked = BitmapFactory.decodeStream(in);
                }
                out = new File(getActivity().getCacheDir(),
                        "pick_" + Integer.toHexString(uri.toString().hashCode()) + ".jpg");
            } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                // Without EXTRA_OUTPUT the camera app returns only a small thumbnail in "data", so
                // camera picks here are low-resolution, unlike PickImage, which has the camera
                // write the full picture to a file.
                picked = (Bitmap) data.getExtras().get("data");
                out = File.createTempFile("pick_camera_", ".jpg", getActivity().getCacheDir());
            }
            // On an empty pick or a failed read or write the dialog stays open and the listener is
            // never called, unlike PickImage, which hands over a PickResult carrying the error.
            if (picked == null) return;
            Bitmap scaled = scaleDown(picked, setup().getMaxSize());
            try (OutputStream os = new FileOutputStream(out)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
        } catch (IOException e) {
            return;
        }
        dismiss();
        if (onPickResult != null) onPickResult.onPickResult(new PickResult(out.getAbsolutePath()));
    }

    private static Bitmap scaleDown(Bitmap bitmap, int maxSize) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSize <= 0 || longest <= maxSize) return bitmap;
        float f = maxSize / (float) longest;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * f)),
                Math.max(1, Math.round(bitmap.getHeight() * f)), true);
    }
}
