/* Stand-in for PickImage's PickImageDialog (com.github.jrvansuita:PickImage, served by no registry): a dialog
 * with a camera and a gallery button. Each starts the system's activity for the image (ACTION_IMAGE_CAPTURE,
 * ACTION_GET_CONTENT image/*); the image that comes back is copied to a file in the cache and handed to the
 * IPickResult. Its layout is built in code; camera, gallery and cancel are android.R.id.button1, button2, button3. */
package com.vansuita.pickimage.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PickImageDialog extends DialogFragment {
    private static final int REQUEST_PICK = 4321;
    private IPickResult onPickResult;

    public static PickImageDialog build(PickSetup setup) {
        Bundle args = new Bundle();
        args.putSerializable("setup", setup);
        PickImageDialog dialog = new PickImageDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public PickImageDialog setOnPickResult(IPickResult onPickResult) {
        this.onPickResult = onPickResult;
        return this;
    }

    public PickImageDialog show(FragmentActivity activity) {
        return show(activity.getSupportFragmentManager());
    }

    public PickImageDialog show(FragmentManager manager) {
        show(manager, PickImageDialog.class.getSimpleName());
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PickSetup setup = (PickSetup) requireArguments().getSerializable("setup");
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(getContext());
        title.setText(setup.getTitle());
        root.addView(title);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(setup.getButtonOrientation());
        buttons.addView(button(setup.getCameraButtonText(), setup.getCameraIcon(), setup.getIconGravity(),
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), android.R.id.button1));
        buttons.addView(button(setup.getGalleryButtonText(), setup.getGalleryIcon(), setup.getIconGravity(),
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), android.R.id.button2));
        root.addView(buttons);

        Button cancel = new Button(getContext());
        cancel.setId(android.R.id.button3);
        cancel.setText(setup.getCancelText());
        cancel.setTextColor(setup.getCancelTextColor());
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        return root;
    }

    private Button button(String text, int icon, int iconGravity, Intent intent, int id) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        if (iconGravity == Gravity.TOP) {
            button.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
        // No permission is requested before the intent starts, and no EXTRA_OUTPUT is passed, so
        // the camera returns only a small thumbnail Bitmap.
        button.setOnClickListener(v -> startActivityForResult(intent, REQUEST_PICK));
        return button;
    }

    /** The gallery answers with the image's Uri, the camera with a small Bitmap in the extras. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns silently: the dialog stays open and the listener is not called.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        String path;
        // A file Uri is reported by its own path without copying; content Uris and camera Bitmaps
        // are copied into the cache.
        if (uri != null && "file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else if (uri != null || bitmap != null) {
            File file = new File(requireContext().getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                if (uri != null) {
                    copy(requireContext().getContentResolver().openInputStream(uri), out);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    uri = Uri.fromFile(file);
                }
            } catch (IOException e) {
                // A failed copy shows only a Toast and leaves the dialog open; the listener never
                // hears of the error.
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            path = file.getPath();
        } else {
            return;
        }
        dismiss();
        if (onPickResult != null) {
            onPickResult.onPickResult(new PickResult(uri, path));
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in) {
            byte[] buffer = new byte[8192];
            for (int read; (read = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
    }
}
