/*
 * Binds an EmptyViewModel to five views: a container, a Lottie animation, a title, a subtext and
 * an action text. Each change is recorded as a bit in mDirtyFlags. executeBindings then reads the
 * model and writes only the views whose bits are set. The action view's two observable padding
 * fields are tracked as local fields 0 and 1, so onFieldChange can mark them without a new model.
 * All flag access is guarded by the binding's own monitor.
 */
package com.zoho.assist.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.customer.BR;

public class LayoutEmptyViewBindingImpl extends LayoutEmptyViewBinding {

    /**
     * Both are null, so no layouts are included and no view is located by id; mapBindings finds
     * all five views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are collected, then cast in fixed order: slot 0 container, 1 lottieImage, 2
        // text, 3 action, 4 subtext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the listener slots that updateRegistration uses for
        // actionPaddingEnd (0) and actionPaddingStart (1).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.action.setTag(null);
        this.container.setTag(null);
        this.lottieImage.setTag(null);
        this.subtext.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested in executeBindings (0xc, 0xd, 0xe), so
                // invalidation refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the emptyViewModel id is accepted; any other id returns false and changes nothing.
        if (BR.emptyViewModel == variableId) {
            setEmptyViewModel((com.zoho.assist.customer.chat.viewmodel.EmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyViewModel(@Nullable com.zoho.assist.customer.chat.viewmodel.EmptyViewModel EmptyViewModel) {
        this.mEmptyViewModel = EmptyViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model, null included, refreshes every view
            // and re-registers both padding listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings; an unknown id returns
        // false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewModelActionPaddingEnd((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeEmptyViewModelActionPaddingStart((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewModelActionPaddingEnd(androidx.databinding.ObservableField<java.lang.Float> EmptyViewModelActionPaddingEnd, int fieldId) {
        // A change notified with BR._all marks the field; a true result lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyViewModelActionPaddingStart(androidx.databinding.ObservableField<java.lang.Float> EmptyViewModelActionPaddingStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyViewModelActionVisibility = 0;
        float emptyViewModelActionPaddingEnd = 0f;
        java.lang.String emptyViewModelEmptyViewResource = null;
        java.lang.String emptyViewModelActionText = null;
        float emptyViewModelActionPaddingStart = 0f;
        float emptyViewModelWidth = 0f;
        com.zoho.assist.customer.chat.viewmodel.EmptyViewModel emptyViewModel = mEmptyViewModel;
        java.lang.String emptyViewModelSubText = null;
        java.lang.String emptyViewModelEmptyViewText = null;
        int emptyViewModelSubTextAvailable = 0;
        androidx.databinding.ObservableField<java.lang.Float> emptyViewModelActionPaddingStartGet = null;
        float emptyViewModelHeight = 0f;
        java.lang.Float emptyViewModelActionPaddingStartGetBoxed = null;
        androidx.databinding.ObservableField<java.lang.Float> emptyViewModelActionPaddingEndGet = null;
        java.lang.Float emptyViewModelActionPaddingEndGetBoxed = null;

        // With a null model the values keep their defaults; since 0 is View.VISIBLE, the action
        // and subtext views are then shown with null text.
        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xc matches a new model (0x4) or invalidateAll (0x8); these plain
                // properties are not observed one by one.
                if ((dirtyFlags & 0xcL) != 0 && emptyViewModel != null) {
                    // read emptyViewModel.emptyViewResource
                    emptyViewModelEmptyViewResource = emptyViewModel.getEmptyViewResource();
                    // read emptyViewModel.subText
                    emptyViewModelSubText = emptyViewModel.getSubText();
                    // read emptyViewModel.actionText
                    emptyViewModelActionText = emptyViewModel.getActionText();
                    // read emptyViewModel.width
                    emptyViewModelWidth = emptyViewModel.getWidth();
                    // read emptyViewModel.emptyViewText
                    emptyViewModelEmptyViewText = emptyViewModel.getEmptyViewText();
                    // read emptyViewModel.subTextAvailable
                    emptyViewModelSubTextAvailable = emptyViewModel.getSubTextAvailable();
                    // read emptyViewModel.height
                    emptyViewModelHeight = emptyViewModel.getHeight();
                    // read emptyViewModel.actionVisibility
                    emptyViewModelActionVisibility = emptyViewModel.getActionVisibility();
                }
            // Example: flags 0x1 give 0x1&0xd nonzero, so padding end is reread, while 0x1&0xe and
            // 0x1&0xc are 0, leaving every other view untouched.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (emptyViewModel != null) {
                        // read emptyViewModel.actionPaddingEnd
                        emptyViewModelActionPaddingEndGet = emptyViewModel.getActionPaddingEnd();
                    }
                    // Runs even with null, so the listener on a previous model's field is dropped
                    // and only the current field is watched.
                    updateRegistration(0, emptyViewModelActionPaddingEndGet);


                    if (emptyViewModelActionPaddingEndGet != null) {
                        // read emptyViewModel.actionPaddingEnd.get()
                        emptyViewModelActionPaddingEndGetBoxed = emptyViewModelActionPaddingEndGet.get();
                    }


                    // read safeUnbox(emptyViewModel.actionPaddingEnd.get())
                    emptyViewModelActionPaddingEnd = androidx.databinding.ViewDataBinding.safeUnbox(emptyViewModelActionPaddingEndGetBoxed);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (emptyViewModel != null) {
                        // read emptyViewModel.actionPaddingStart
                        emptyViewModelActionPaddingStartGet = emptyViewModel.getActionPaddingStart();
                    }
                    updateRegistration(1, emptyViewModelActionPaddingStartGet);


                    if (emptyViewModelActionPaddingStartGet != null) {
                        // read emptyViewModel.actionPaddingStart.get()
                        emptyViewModelActionPaddingStartGetBoxed = emptyViewModelActionPaddingStartGet.get();
                    }


                    // read safeUnbox(emptyViewModel.actionPaddingStart.get())
                    emptyViewModelActionPaddingStart = androidx.databinding.ViewDataBinding.safeUnbox(emptyViewModelActionPaddingStartGetBoxed);
            }
        }
        // Each write uses the same mask as the read of its value, so a value is always read in the
        // same pass it is applied.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.action, emptyViewModelActionPaddingStart);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.action, emptyViewModelActionPaddingEnd);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, emptyViewModelActionText);
            this.action.setVisibility(emptyViewModelActionVisibility);
            // Lottie size and file name are applied through view model helpers; both sizes are 0f
            // when no model is set.
            com.zoho.assist.customer.chat.viewmodel.EmptyViewModelKt.setLayoutHeight(this.lottieImage, emptyViewModelHeight);
            com.zoho.assist.customer.chat.viewmodel.EmptyViewModelKt.setLayoutWidth(this.lottieImage, emptyViewModelWidth);
            com.zoho.assist.customer.chat.viewmodel.EmptyViewModelKt.setLottieFileName(this.lottieImage, emptyViewModelEmptyViewResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtext, emptyViewModelSubText);
            this.subtext.setVisibility(emptyViewModelSubTextAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, emptyViewModelEmptyViewText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewModel.actionPaddingEnd
        flag 1 (0x2L): emptyViewModel.actionPaddingStart
        flag 2 (0x4L): emptyViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
