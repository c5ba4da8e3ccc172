/* Stand-in for PickImage's PickSetup (com.github.jrvansuita:PickImage, served by no registry): the texts,
 * icons and layout of the picker dialog. */
package com.vansuita.pickimage.bundle;

import java.io.Serializable;

/**
 * No constructor fills in defaults here, so a text that is never set stays null and an icon,
 * gravity, orientation or colour stays 0, whereas the library's PickSetup constructor presets its
 * texts, icons and orientation.
 */
public class PickSetup implements Serializable {
    private String title;
    private int buttonOrientation;
    private int cameraIcon;
    private int galleryIcon;
    private int iconGravity;
    private String cameraButtonText;
    private String galleryButtonText;
    private int cancelTextColor;
    private String cancelText;

    public PickSetup setTitle(String title) {
        this.title = title;
        return this;
    }

    public PickSetup setButtonOrientation(int buttonOrientation) {
        this.buttonOrientation = buttonOrientation;
        return this;
    }

    public PickSetup setCameraIcon(int cameraIcon) {
        this.cameraIcon = cameraIcon;
        return this;
    }

    public PickSetup setGalleryIcon(int galleryIcon) {
        this.galleryIcon = galleryIcon;
        return this;
    }

    public PickSetup setIconGravity(int iconGravity) {
        this.iconGravity = iconGravity;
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

    public PickSetup setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public PickSetup setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public int getButtonOrientation() {
        return buttonOrientation;
    }

    public int getCameraIcon() {
        return cameraIcon;
    }

    public int getGalleryIcon() {
        return galleryIcon;
    }

    public int getIconGravity() {
        return iconGravity;
    }

    public String getCameraButtonText() {
        return cameraButtonText;
    }

    public String getGalleryButtonText() {
        return galleryButtonText;
    }

    public int getCancelTextColor() {
        return cancelTextColor;
    }

    public String getCancelText() {
        return cancelText;
    }
}
