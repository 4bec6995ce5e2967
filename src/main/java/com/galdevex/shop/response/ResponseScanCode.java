/*
 * Result whose data holds a single command string, beside code and msg.
 */
package com.galdevex.shop.response;

public class ResponseScanCode extends ResponseBase {

    public ScanCodeData data;

    public static class ScanCodeData {

        public String command;

    }

}
