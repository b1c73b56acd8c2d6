/*
 * Bundles the records sent to the receiving app into one parcel: job info, a person and a cost
 * record are kept as single entries, while project files and positions build up as lists. Every
 * setter and getter goes through the parent's storage, which is keyed by the record's class name,
 * so each record type lives in its own list. Parceling is left to the parent, which writes that
 * whole map; this class only supplies the creator that rebuilds it.
 */
package de.velvorio.exchange;

import android.os.Parcel;
import android.os.Parcelable;

import de.velvorio.exchange.base.BaseExchangeData;
import de.velvorio.exchange.base.ExchangeData;
import de.velvorio.exchange.model.JobInfoExhange;
import de.velvorio.exchange.model.KostentraegerExchange;
import de.velvorio.exchange.model.PersonExchange;
import de.velvorio.exchange.model.PositionExchange;
import de.velvorio.exchange.model.ProjektakteExchange;

import java.util.ArrayList;

public class MaterialExchangeData extends ExchangeData {

    /**
     * Replaces any job info stored earlier, so after a second call only the newest object is kept.
     */
    public void setJobInfo(JobInfoExhange jobInfo) {addSingleData(jobInfo);}

    public void setPerson(PersonExchange person)  {addSingleData(person);}

    /**
     * Appends rather than replaces, so calling it twice leaves two entries in the list that
     * getProjektakten returns.
     */
    public void addProjektakte(ProjektakteExchange projektakte) {addData(projektakte);}

    public void setKostentraeger(KostentraegerExchange kostentraeger)  {addSingleData(kostentraeger);}

    public void addPositionen(PositionExchange positionen) {addData(positionen);}


    public JobInfoExhange getJobInfo() {return (JobInfoExhange) getSingleData(JobInfoExhange.class.getName());}

    public PersonExchange getPerson() {return (PersonExchange) getSingleData(PersonExchange.class.getName());}

    /**
     * Returns the stored list itself, not a copy, or null when no project file was ever added. The
     * unchecked cast holds because only this type is stored under its own class name key.
     */
    public ArrayList<ProjektakteExchange> getProjektakten() {
        ArrayList<? extends BaseExchangeData> data = getData(ProjektakteExchange.class.getName());
        if (data != null) {
            return (ArrayList<ProjektakteExchange>)(Object) data;
        }
        return null;
    }

    public KostentraegerExchange getKostentraeger() {return (KostentraegerExchange) getSingleData(KostentraegerExchange.class.getName());}

    public ArrayList<PositionExchange> getPositionen() {
        ArrayList<? extends BaseExchangeData> data = getData(PositionExchange.class.getName());
        if (data != null) {
            return (ArrayList<PositionExchange>)(Object) data;
        }
        return null;
    }


    // region Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public MaterialExchangeData() {
    }

    protected MaterialExchangeData(Parcel in) {
        super(in);
    }

    /**
     * The receiving side uses this to rebuild the whole map through the parent's parcel
     * constructor.
     */
    public static final Parcelable.Creator<MaterialExchangeData> CREATOR = new Parcelable.Creator<MaterialExchangeData>() {
        @Override
        public MaterialExchangeData createFromParcel(Parcel source) {
            return new MaterialExchangeData(source);
        }

        @Override
        public MaterialExchangeData[] newArray(int size) {
            return new MaterialExchangeData[size];
        }
    };
    // endregion
}
