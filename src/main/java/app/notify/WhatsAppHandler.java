package app.notify;

import android.content.Context;

/**
 * Handler for WhatsApp notifications; like WechatHandler every callback is empty.
 */
public class WhatsAppHandler extends WechatHandler {

    public WhatsAppHandler(Context context, String packageName) {
        super(context, packageName);
    }
}
