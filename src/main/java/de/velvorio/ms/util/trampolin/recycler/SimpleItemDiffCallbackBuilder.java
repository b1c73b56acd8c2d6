package de.velvorio.ms.util.trampolin.recycler;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Builds a DiffUtil.ItemCallback from getters: two items are the same when identity gives equal
 * values, and their contents are the same when every further getter gives equal values.
 */
public class SimpleItemDiffCallbackBuilder {

    @SafeVarargs
    public static <ITEM> DiffUtil.ItemCallback<ITEM> build(final Function<ITEM, ?> identity,
                                                           final Function<ITEM, ?>... contents) {
        return new DiffUtil.ItemCallback<ITEM>() {
            @Override
            public boolean areItemsTheSame(@NonNull ITEM oldItem, @NonNull ITEM newItem) {
                return Objects.equals(identity.apply(oldItem), identity.apply(newItem));
            }

            @Override
            public boolean areContentsTheSame(@NonNull ITEM oldItem, @NonNull ITEM newItem) {
                for (Function<ITEM, ?> content : contents) {
                    if (!Objects.equals(content.apply(oldItem), content.apply(newItem))) {
                        return false;
                    }
                }
                return true;
            }
        };
    }
}
