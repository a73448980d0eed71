// Stand-in for the image picker library's image source (the library is not served by any
// registry here): where the picker takes the image from.
package gg;

public enum a_2 {
    GALLERY
}
