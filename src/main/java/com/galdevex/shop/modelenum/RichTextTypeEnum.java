/*
 * Two constants, Text and Image, with no codes or labels attached.
 */
package com.galdevex.shop.modelenum;

public enum RichTextTypeEnum {
    Text,
    Image
}
