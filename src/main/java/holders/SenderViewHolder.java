/*
 * Wraps a sent-message binding as a holder, handing its root view to BaseViewHolder.
 */
package holders;

import recycler.BaseViewHolder;

import views.SenderItemBinding;

public final class SenderViewHolder extends BaseViewHolder {
    public final SenderItemBinding binding;

    public SenderViewHolder(SenderItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
