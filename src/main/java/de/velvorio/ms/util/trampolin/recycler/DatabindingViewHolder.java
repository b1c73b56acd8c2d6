package de.velvorio.ms.util.trampolin.recycler;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.velvorio.ms.util.trampolin.BR;

/**
 * Holds the binding of one row. A row layout gets the adapter's view model as model, its item as
 * item and its place in the list as info, for each of these variables it declares.
 */
public class DatabindingViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public DatabindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(DatabindingRecyclerAdapter adapter, Object item) {
        ItemInfo info = new ItemInfo(getBindingAdapterPosition(), adapter.getItemsCount());
        binding.setVariable(BR.model, adapter.getViewModel());
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.info, info);
        adapter.onBindExtras(binding, item, info);
        binding.setLifecycleOwner(adapter.getLifecycleOwner());
        binding.executePendingBindings();
    }

    public void unbind() {
        binding.unbind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        binding.setLifecycleOwner(lifecycleOwner);
    }
}
