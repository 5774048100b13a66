/*
 * Stand-in for PickImage's PickSetup: what the pick dialog offers and how. Progress text, flip,
 * icon gravity and the system-dialog choice are kept but have no effect here: this dialog has no
 * icons, is always its own, and saves the picked image at once.
 */
package com.vansuita.pickimage.bundle;

import android.widget.LinearLayout;

import com.vansuita.pickimage.enums.EPickType;

import java.io.Serializable;

public class PickSetup implements Serializable {

    private String title = "Choose";
    private String progressText = "";
    private String cancelText = "Cancel";
    private boolean flip;
    private int maxSize = 300;
    private EPickType[] pickTypes = {EPickType.CAMERA, EPickType.GALLERY};
    private String cameraButtonText = "Camera";
    private String galleryButtonText = "Gallery";
    private int iconGravity;
    private int buttonOrientation = LinearLayout.VERTICAL;
    private boolean systemDialog;

    public PickSetup setTitle(String title) {
        this.title = title;
        return this;
    }

    public PickSetup setProgressText(String progressText) {
        this.progressText = progressText;
        return this;
    }

    public PickSetup setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public PickSetup setFlip(boolean flip) {
        this.flip = flip;
        return this;
    }

    /** The longest side, in pixels, a picked image is scaled down to. */
    public PickSetup setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public PickSetup setPickTypes(EPickType... pickTypes) {
        this.pickTypes = pickTypes;
        return this;
    }

    public PickSetup setCameraButtonText(String cameraButtonText) {
        this.cameraButtonText = cameraButtonText;
        return this;
    }

    public PickSetup setGalleryButtonText(String galleryButtonText) {
        this.galleryButtonText = galleryButtonText;
        return this;
    }

    public PickSetup setIconGravity(int iconGravity) {
        this.iconGravity = iconGravity;
        return this;
    }

    public PickSetup setButtonOrientation(int buttonOrientation) {
        this.buttonOrientation = buttonOrientation;
        return this;
    }

    public PickSetup setSystemDialog(boolean systemDialog) {
        this.systemDialog = systemDialog;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getCancelText() {
        return cancelText;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public EPickType[] getPickTypes() {
        return pickTypes;
    }

    public String getCameraButtonText() {
        return cameraButtonText;
    }

    public String getGalleryButtonText() {
        return galleryButtonText;
    }

    public int getButtonOrientation() {
        return buttonOrientation;
    }
}
