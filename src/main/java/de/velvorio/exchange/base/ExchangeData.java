/*
 * Holds exchanged records in a map from class name to list, and turns that map into a parcel and
 * back. Writing puts down the entry count, then for each entry the list size, the class name and
 * each record as a parcelable. The parcel constructor reads them back in that same order.
 * Subclasses fill the map through the add methods and read it through the get methods.
 */
package de.velvorio.exchange.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ExchangeData implements Parcelable {

    /**
     * Each key is the runtime class name of the records in its list, which is how the typed
     * getters in subclasses find them.
     */
    protected HashMap<String, ArrayList<? extends BaseExchangeData>> dataStorage = new HashMap<>();

    public ExchangeData() {
    }

    protected ExchangeData(Parcel in) {
        try {
            int entrys = in.readInt();
            for (int i = 0; i < entrys; i++) {
                int listEntrys = in.readInt();
                String className = in.readString();
                // Loads the class without initializing it, so names that are not exchange records
                // are rejected before anything is created.
                Class<?> classInstance = Class.forName(className, false, BaseExchangeData.class.getClassLoader());
                // A list cannot hold more records than there are bytes left. When this check
                // fails, reading stops and only the lists already completed are kept.
                if (!BaseExchangeData.class.isAssignableFrom(classInstance)
                        || listEntrys < 0 || listEntrys > in.dataAvail()) {
                    return;
                }
                ArrayList<BaseExchangeData> dataList = new ArrayList<>(listEntrys);

                for (int j = 0; j < listEntrys; j++) {
                    Parcelable obj = in.readParcelable(classInstance.getClassLoader());
                    // Null entries are kept. A record of another type ends reading and leaves the
                    // earlier entries in place.
                    if (obj != null && !classInstance.isInstance(obj)) {
                        return;
                    }
                    dataList.add((BaseExchangeData) obj);
                }
                dataStorage.put(className, dataList);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Leaves exactly one record in that class's list: an existing list is cleared before the new
     * record goes in, so getSingleData returns the latest one.
     */
    protected <DATA extends BaseExchangeData> DATA addSingleData(DATA data) {
        String className = data.getClass().getName();
        if (!dataStorage.containsKey(className)) {
            ArrayList<BaseExchangeData> items = new ArrayList<>();
            items.add(data);
            dataStorage.put(className, items);
        } else {
            dataStorage.get(className).clear();
            ((ArrayList) dataStorage.get(className)).add(data);
        }
        return data;
    }

    protected <DATA extends BaseExchangeData> DATA addData(DATA data) {
        String className = data.getClass().getName();
        if (!dataStorage.containsKey(className)) {
            ArrayList<BaseExchangeData> items = new ArrayList<>();
            items.add(data);
            dataStorage.put(className, items);
        } else {
            ((ArrayList) dataStorage.get(className)).add(data);
        }
        return data;
    }

    protected BaseExchangeData getSingleData(String className) {
        // Returns the first record of the list, or null when that class was never stored.
        return dataStorage.get(className) == null ? null : dataStorage.get(className).get(0);
    }

    protected ArrayList<? extends BaseExchangeData> getData(String className) {
        return dataStorage.get(className);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write number of entrys in Dictionary
        int size = dataStorage.size();
        // The count is written even when it is zero, so the reader knows to expect no entries.
        dest.writeInt(size);
        if (size > 0) {
            for (Map.Entry<String, ArrayList<? extends BaseExchangeData>> entry : dataStorage.entrySet()) {
                ArrayList<? extends BaseExchangeData> dataList = entry.getValue();
                // Write the Size of th List
                dest.writeInt(dataList.size());
                // Write the class name key of the list
                dest.writeString(entry.getKey());
                for (BaseExchangeData item : dataList) {
                    // Write each list object as Parcable
                    dest.writeParcelable(item, flags);
                }
            }
        }

    }
}
