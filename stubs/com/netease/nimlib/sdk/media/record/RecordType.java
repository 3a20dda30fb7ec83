// Stand-in for the NetEase NIM SDK's RecordType (com.netease.nimlib.sdk.media.record).
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    /** AAC in an ADTS stream, file suffix ".aac". */
    AAC
}
