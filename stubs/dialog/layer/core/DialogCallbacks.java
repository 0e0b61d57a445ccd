// Stand-in for the dialog layer library's callback interfaces (AnyLayer).
package dialog.layer.core;

import android.animation.Animator;
import android.view.View;

public final class DialogCallbacks {

    public interface AnimationCallback {
        Animator inAnim(View view);

        Animator outAnim(View view);
    }

    public interface ClickCallback {
        void onClick(DialogBuilder dialog, View v);
    }

    public interface BindCallback {
        void bind(DialogBuilder dialog);
    }

    public interface DismissCallback {
        void onDismissing(DialogBuilder dialog);

        void onDismissed(DialogBuilder dialog);
    }
}
