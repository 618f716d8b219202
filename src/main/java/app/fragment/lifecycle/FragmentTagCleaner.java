/*
 * Listens for fragments attaching to a FragmentManager. When an attached fragment's tag is in the
 * owner's pendingTags set, that tag is removed and the owner's cleaner is passed to a on the
 * fragment's lifecycle.
 */
package app.fragment.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class FragmentTagCleaner implements FragmentOnAttachListener {

    public final FragmentOwner owner;

    public FragmentTagCleaner(FragmentOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment f) {
        FragmentOwner owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        LinkedHashSet pendingTags = owner.pendingTags;
        // An untagged fragment yields null here, which matches only if the set holds null.
        String tag = f.getTag();
        // Only fragments whose tag was still pending get the observer
        if (TypeIntrinsics.asMutableCollection(pendingTags).remove(tag)) {
            f.getLifecycle().a(owner.cleaner);
        }
    }
}
