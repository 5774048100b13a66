/* Stand-in for PickImage's pick types: where an image may come from. */
package com.vansuita.pickimage.enums;

public enum EPickType {
    GALLERY, CAMERA
}
