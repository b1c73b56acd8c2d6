/*
 * Fills one row's data binding from its paged adapter. The adapter supplies the view model, item
 * count, extra variables and lifecycle owner. bind pushes these into the layout's model, item and
 * info variables, then runs the binding at once.
 */
package de.velvorio.ms.util.trampolin.recycler;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.velvorio.ms.util.trampolin.BR;

/**
 * The DatabindingViewHolder of a DataBindingRecyclerPageAdapter.
 */
public class PagedDatabindingViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public PagedDatabindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(DataBindingRecyclerPageAdapter<?, ?> adapter, Object item) {
        // ItemInfo compares the binding adapter position with the current item count, so position
        // 4 of 5 reads as last.
        ItemInfo info = new ItemInfo(getBindingAdapterPosition(), adapter.getItemCount());
        binding.setVariable(BR.model, adapter.getVm());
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
