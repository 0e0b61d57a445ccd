package com.raldator.zh.bafenyilib.util;

// Stand-in for the maker SDK's enums.
public class Enum {
    public enum UrlType { UrlTypePrivacy, UrlTypeUserAgreement, UrlTypeFeedBack, UrlTypeMoreApp }

    public enum ShowUpdateType { ShowUpdateTypeNone, ShowUpdateTypeNormal }
}
