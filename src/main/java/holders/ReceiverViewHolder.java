/*
 * Wraps a received-message binding as a holder, giving its root view to BaseViewHolder as the item
 * view.
 */
package holders;

import bindings.ReceiverItemBinding;

import recycler.BaseViewHolder;

public final class ReceiverViewHolder extends BaseViewHolder {
    public final ReceiverItemBinding binding;

    public ReceiverViewHolder(ReceiverItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
