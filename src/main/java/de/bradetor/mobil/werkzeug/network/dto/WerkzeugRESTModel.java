/*
 * Holds one Werkzeug record for JSON transfer: twenty nullable fields, each with a fluent setter
 * that returns the instance, a bean getter and setter, and, for list fields, an add method that
 * creates the list on first use. Two instances are equal only when every field matches, and
 * hashCode and toString cover the same fields in declaration order. The nested SwaggerTypeAdapter
 * turns the fields into a JSON object and back without reflection. It writes only non-null fields
 * and reads only the twenty known keys, skipping any others. Callers build an instance through
 * setters or the reader, then hand it to Gson, which calls the adapter.
 */
package de.bradetor.mobil.werkzeug.network.dto;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.bradetor.mobil.commons.network.swagger.TypeAdapter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * All fields start null and no code here enforces the required flags from the Schema annotations,
 * so an instance built with the no-argument constructor serializes through the adapter to an empty
 * JSON object.
 */
public class WerkzeugRESTModel   {
  
  /**
   * The key in SerializedName is repeated as a literal in the adapter's write and read methods, so
   * renaming a JSON key means changing the annotation, the write block and the read case together.
   */
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("bezeichnung")
  private String bezeichnung = null;

  @SerializedName("bild")
  private String bild = null;

  /**
   * Null and empty are different states here: the adapter omits a null list entirely but writes an
   * empty list as an empty JSON array.
   */
  @SerializedName("bestandteile")
  private List<WerkzeugBestandteilRESTModel> bestandteile = null;

  @SerializedName("scanCodes")
  private List<String> scanCodes = null;

  @SerializedName("inventarnummer")
  private String inventarnummer = null;

  @SerializedName("kategorie")
  private String kategorie = null;

  @SerializedName("suchwoerter")
  private List<String> suchwoerter = null;

  /**
   * Its JSON form is produced and parsed by the LocalDate adapter that the base class returns, so
   * the date format follows that adapter rather than anything in this class.
   */
  @SerializedName("kaufdatum")
  private LocalDate kaufdatum = null;

  @SerializedName("garantieDatum")
  private LocalDate garantieDatum = null;

  /**
   * Equality uses BigDecimal.equals, which also compares scale, so two models with prices 1.0 and
   * 1.00 are not equal and usually hash differently.
   */
  @SerializedName("einkaufspreis")
  private BigDecimal einkaufspreis = null;

  @SerializedName("qualifikationen")
  private List<String> qualifikationen = null;

  @SerializedName("detailFelder")
  private List<WerkzeugInfoFieldContentRESTModel> detailFelder = null;

  @SerializedName("ausgaben")
  private List<String> ausgaben = null;

  @SerializedName("wartungsIntervalle")
  private List<String> wartungsIntervalle = null;

  @SerializedName("mandantenProfile")
  private List<String> mandantenProfile = null;

  @SerializedName("zustand")
  private String zustand = null;

  @SerializedName("lagerOrt")
  private String lagerOrt = null;

  @SerializedName("parentWerkzeug")
  private String parentWerkzeug = null;

  @SerializedName("dokumente")
  private List<DMSEntryRESTModel> dokumente = null;

  /**
   * Stores the given reference as it is and returns this, so calls can be chained, for example new
   * WerkzeugRESTModel().uuid(a).bezeichnung(b).
   */
  public WerkzeugRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }



  /**
   * Get uuid
   * @return uuid
   **/
  @Schema(description = "", required = true)
  
    public String getUuid() {
    return uuid;
  }
  /**
   * Same assignment as the fluent uuid method, but returns void, which suits code that expects
   * bean-style accessors.
   */
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public WerkzeugRESTModel bezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
    return this;
  }



  /**
   * Get bezeichnung
   * @return bezeichnung
   **/
  @Schema(description = "", required = true)
  
    public String getBezeichnung() {
    return bezeichnung;
  }
  public void setBezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }

  public WerkzeugRESTModel bild(String bild) {
    this.bild = bild;
    return this;
  }



  /**
   * Get bild
   * @return bild
   **/
  @Schema(description = "")
  
    public String getBild() {
    return bild;
  }
  public void setBild(String bild) {
    this.bild = bild;
  }

  /**
   * Keeps the caller's list object, so later changes to that list by the caller show up in this
   * model.
   */
  public WerkzeugRESTModel bestandteile(List<WerkzeugBestandteilRESTModel> bestandteile) {
    this.bestandteile = bestandteile;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null; otherwise it appends to the existing list,
   * which may be one passed in by a caller, and an unmodifiable list there makes add throw
   * UnsupportedOperationException.
   */
  public WerkzeugRESTModel addBestandteileItem(WerkzeugBestandteilRESTModel bestandteileItem) {
    if (this.bestandteile == null) {
      this.bestandteile = new ArrayList<>();
    }
    this.bestandteile.add(bestandteileItem);
    return this;
  }

  /**
   * Get bestandteile
   * @return bestandteile
   **/
  @Schema(description = "")
  
    public List<WerkzeugBestandteilRESTModel> getBestandteile() {
    // Returns the stored list itself, not a copy, so adding to the result changes this model and
    // its equality and hash.
    return bestandteile;
  }
  public void setBestandteile(List<WerkzeugBestandteilRESTModel> bestandteile) {
    this.bestandteile = bestandteile;
  }

  public WerkzeugRESTModel scanCodes(List<String> scanCodes) {
    this.scanCodes = scanCodes;
    return this;
  }

  /**
   * Same lazy-create-then-append rule as addBestandteileItem; a null argument is appended as a
   * null element rather than rejected.
   */
  public WerkzeugRESTModel addScanCodesItem(String scanCodesItem) {
    if (this.scanCodes == null) {
      this.scanCodes = new ArrayList<>();
    }
    this.scanCodes.add(scanCodesItem);
    return this;
  }

  /**
   * Get scanCodes
   * @return scanCodes
   **/
  @Schema(description = "")
  
    public List<String> getScanCodes() {
    return scanCodes;
  }
  public void setScanCodes(List<String> scanCodes) {
    this.scanCodes = scanCodes;
  }

  public WerkzeugRESTModel inventarnummer(String inventarnummer) {
    this.inventarnummer = inventarnummer;
    return this;
  }



  /**
   * Get inventarnummer
   * @return inventarnummer
   **/
  @Schema(description = "", required = true)
  
    public String getInventarnummer() {
    return inventarnummer;
  }
  public void setInventarnummer(String inventarnummer) {
    this.inventarnummer = inventarnummer;
  }

  public WerkzeugRESTModel kategorie(String kategorie) {
    this.kategorie = kategorie;
    return this;
  }



  /**
   * Get kategorie
   * @return kategorie
   **/
  @Schema(description = "")
  
    public String getKategorie() {
    return kategorie;
  }
  public void setKategorie(String kategorie) {
    this.kategorie = kategorie;
  }

  /**
   * Replaces any earlier list, including one built with addSuchwoerterItem, rather than merging
   * with it.
   */
  public WerkzeugRESTModel suchwoerter(List<String> suchwoerter) {
    this.suchwoerter = suchwoerter;
    return this;
  }

  /**
   * Appends in call order; the adapter writes list elements in that same order, and equality
   * depends on it.
   */
  public WerkzeugRESTModel addSuchwoerterItem(String suchwoerterItem) {
    if (this.suchwoerter == null) {
      this.suchwoerter = new ArrayList<>();
    }
    this.suchwoerter.add(suchwoerterItem);
    return this;
  }

  /**
   * Get suchwoerter
   * @return suchwoerter
   **/
  @Schema(description = "")
  
    public List<String> getSuchwoerter() {
    return suchwoerter;
  }
  public void setSuchwoerter(List<String> suchwoerter) {
    this.suchwoerter = suchwoerter;
  }

  /**
   * Accepts null, which clears the date; the adapter then leaves the key out of the output.
   */
  public WerkzeugRESTModel kaufdatum(LocalDate kaufdatum) {
    this.kaufdatum = kaufdatum;
    return this;
  }



  /**
   * Get kaufdatum
   * @return kaufdatum
   **/
  @Schema(description = "")
  
    public LocalDate getKaufdatum() {
    return kaufdatum;
  }
  public void setKaufdatum(LocalDate kaufdatum) {
    this.kaufdatum = kaufdatum;
  }

  public WerkzeugRESTModel garantieDatum(LocalDate garantieDatum) {
    this.garantieDatum = garantieDatum;
    return this;
  }



  /**
   * Get garantieDatum
   * @return garantieDatum
   **/
  @Schema(description = "")
  
    public LocalDate getGarantieDatum() {
    return garantieDatum;
  }
  public void setGarantieDatum(LocalDate garantieDatum) {
    this.garantieDatum = garantieDatum;
  }

  /**
   * Stored as given, without rounding or scale changes, so the scale passed in is what the adapter
   * writes and what equals compares.
   */
  public WerkzeugRESTModel einkaufspreis(BigDecimal einkaufspreis) {
    this.einkaufspreis = einkaufspreis;
    return this;
  }



  /**
   * Get einkaufspreis
   * @return einkaufspreis
   **/
  @Schema(description = "")
  
    public BigDecimal getEinkaufspreis() {
    return einkaufspreis;
  }
  public void setEinkaufspreis(BigDecimal einkaufspreis) {
    this.einkaufspreis = einkaufspreis;
  }

  public WerkzeugRESTModel qualifikationen(List<String> qualifikationen) {
    this.qualifikationen = qualifikationen;
    return this;
  }

  /**
   * Duplicates are kept: adding the same string twice gives a list of two equal elements.
   */
  public WerkzeugRESTModel addQualifikationenItem(String qualifikationenItem) {
    if (this.qualifikationen == null) {
      this.qualifikationen = new ArrayList<>();
    }
    this.qualifikationen.add(qualifikationenItem);
    return this;
  }

  /**
   * Get qualifikationen
   * @return qualifikationen
   **/
  @Schema(description = "")
  
    public List<String> getQualifikationen() {
    return qualifikationen;
  }
  public void setQualifikationen(List<String> qualifikationen) {
    this.qualifikationen = qualifikationen;
  }

  public WerkzeugRESTModel detailFelder(List<WerkzeugInfoFieldContentRESTModel> detailFelder) {
    this.detailFelder = detailFelder;
    return this;
  }

  /**
   * Lazily creates the list, so the first call on a fresh instance turns a null field into a
   * one-element list.
   */
  public WerkzeugRESTModel addDetailFelderItem(WerkzeugInfoFieldContentRESTModel detailFelderItem) {
    if (this.detailFelder == null) {
      this.detailFelder = new ArrayList<>();
    }
    this.detailFelder.add(detailFelderItem);
    return this;
  }

  /**
   * Get detailFelder
   * @return detailFelder
   **/
  @Schema(description = "")
  
    public List<WerkzeugInfoFieldContentRESTModel> getDetailFelder() {
    return detailFelder;
  }
  public void setDetailFelder(List<WerkzeugInfoFieldContentRESTModel> detailFelder) {
    this.detailFelder = detailFelder;
  }

  public WerkzeugRESTModel ausgaben(List<String> ausgaben) {
    this.ausgaben = ausgaben;
    return this;
  }

  public WerkzeugRESTModel addAusgabenItem(String ausgabenItem) {
    if (this.ausgaben == null) {
      this.ausgaben = new ArrayList<>();
    }
    this.ausgaben.add(ausgabenItem);
    return this;
  }

  /**
   * Get ausgaben
   * @return ausgaben
   **/
  @Schema(description = "")
  
    public List<String> getAusgaben() {
    return ausgaben;
  }
  public void setAusgaben(List<String> ausgaben) {
    this.ausgaben = ausgaben;
  }

  public WerkzeugRESTModel wartungsIntervalle(List<String> wartungsIntervalle) {
    this.wartungsIntervalle = wartungsIntervalle;
    return this;
  }

  public WerkzeugRESTModel addWartungsIntervalleItem(String wartungsIntervalleItem) {
    if (this.wartungsIntervalle == null) {
      this.wartungsIntervalle = new ArrayList<>();
    }
    this.wartungsIntervalle.add(wartungsIntervalleItem);
    return this;
  }

  /**
   * Get wartungsIntervalle
   * @return wartungsIntervalle
   **/
  @Schema(description = "")
  
    public List<String> getWartungsIntervalle() {
    return wartungsIntervalle;
  }
  public void setWartungsIntervalle(List<String> wartungsIntervalle) {
    this.wartungsIntervalle = wartungsIntervalle;
  }

  public WerkzeugRESTModel mandantenProfile(List<String> mandantenProfile) {
    this.mandantenProfile = mandantenProfile;
    return this;
  }

  /**
   * Lazily creates the list and appends, like the other add methods, and returns this so that it
   * can be chained.
   */
  public WerkzeugRESTModel addMandantenProfileItem(String mandantenProfileItem) {
    if (this.mandantenProfile == null) {
      this.mandantenProfile = new ArrayList<>();
    }
    this.mandantenProfile.add(mandantenProfileItem);
    return this;
  }

  /**
   * Get mandantenProfile
   * @return mandantenProfile
   **/
  @Schema(description = "")
  
    public List<String> getMandantenProfile() {
    return mandantenProfile;
  }
  public void setMandantenProfile(List<String> mandantenProfile) {
    this.mandantenProfile = mandantenProfile;
  }

  public WerkzeugRESTModel zustand(String zustand) {
    this.zustand = zustand;
    return this;
  }



  /**
   * Get zustand
   * @return zustand
   **/
  @Schema(description = "")
  
    public String getZustand() {
    return zustand;
  }
  public void setZustand(String zustand) {
    this.zustand = zustand;
  }

  public WerkzeugRESTModel lagerOrt(String lagerOrt) {
    this.lagerOrt = lagerOrt;
    return this;
  }



  /**
   * Get lagerOrt
   * @return lagerOrt
   **/
  @Schema(description = "")
  
    public String getLagerOrt() {
    return lagerOrt;
  }
  public void setLagerOrt(String lagerOrt) {
    this.lagerOrt = lagerOrt;
  }

  public WerkzeugRESTModel parentWerkzeug(String parentWerkzeug) {
    this.parentWerkzeug = parentWerkzeug;
    return this;
  }



  /**
   * Get parentWerkzeug
   * @return parentWerkzeug
   **/
  @Schema(description = "")
  
    public String getParentWerkzeug() {
    return parentWerkzeug;
  }
  public void setParentWerkzeug(String parentWerkzeug) {
    this.parentWerkzeug = parentWerkzeug;
  }

  /**
   * The list is later written element by element through the list adapter for DMSEntryRESTModel.
   */
  public WerkzeugRESTModel dokumente(List<DMSEntryRESTModel> dokumente) {
    this.dokumente = dokumente;
    return this;
  }

  public WerkzeugRESTModel addDokumenteItem(DMSEntryRESTModel dokumenteItem) {
    if (this.dokumente == null) {
      this.dokumente = new ArrayList<>();
    }
    this.dokumente.add(dokumenteItem);
    return this;
  }

  /**
   * Get dokumente
   * @return dokumente
   **/
  @Schema(description = "")
  
    public List<DMSEntryRESTModel> getDokumente() {
    return dokumente;
  }
  public void setDokumente(List<DMSEntryRESTModel> dokumente) {
    this.dokumente = dokumente;
  }


  /**
   * getClass is used instead of instanceof, so an instance of a subclass never equals a plain
   * WerkzeugRESTModel even when every field matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugRESTModel werkzeug = (WerkzeugRESTModel) o;
    // Lists are compared element by element in order, so a list [a, b] and a list [b, a] make the
    // models unequal, and a null list is not equal to an empty one.
    return Objects.equals(this.uuid, werkzeug.uuid) &&
        Objects.equals(this.bezeichnung, werkzeug.bezeichnung) &&
        Objects.equals(this.bild, werkzeug.bild) &&
        Objects.equals(this.bestandteile, werkzeug.bestandteile) &&
        Objects.equals(this.scanCodes, werkzeug.scanCodes) &&
        Objects.equals(this.inventarnummer, werkzeug.inventarnummer) &&
        Objects.equals(this.kategorie, werkzeug.kategorie) &&
        Objects.equals(this.suchwoerter, werkzeug.suchwoerter) &&
        Objects.equals(this.kaufdatum, werkzeug.kaufdatum) &&
        Objects.equals(this.garantieDatum, werkzeug.garantieDatum) &&
        Objects.equals(this.einkaufspreis, werkzeug.einkaufspreis) &&
        Objects.equals(this.qualifikationen, werkzeug.qualifikationen) &&
        Objects.equals(this.detailFelder, werkzeug.detailFelder) &&
        Objects.equals(this.ausgaben, werkzeug.ausgaben) &&
        Objects.equals(this.wartungsIntervalle, werkzeug.wartungsIntervalle) &&
        Objects.equals(this.mandantenProfile, werkzeug.mandantenProfile) &&
        Objects.equals(this.zustand, werkzeug.zustand) &&
        Objects.equals(this.lagerOrt, werkzeug.lagerOrt) &&
        Objects.equals(this.parentWerkzeug, werkzeug.parentWerkzeug) &&
        Objects.equals(this.dokumente, werkzeug.dokumente);
  }

  /**
   * Hashes the same twenty fields that equals compares, which keeps equal objects at equal hashes;
   * changing a field after putting the object into a HashSet or using it as a HashMap key changes
   * its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(uuid, bezeichnung, bild, bestandteile, scanCodes, inventarnummer, kategorie, suchwoerter, kaufdatum, garantieDatum, einkaufspreis, qualifikationen, detailFelder, ausgaben, wartungsIntervalle, mandantenProfile, zustand, lagerOrt, parentWerkzeug, dokumente);
  }




  @Override
  public String toString()  {
    // Builds a multi-line text with one field per line, each prefixed by four spaces, and closes
    // with a brace on its own line.
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugRESTModel {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    bezeichnung: ").append(toIndentedString(bezeichnung)).append("\n");
    sb.append("    bild: ").append(toIndentedString(bild)).append("\n");
    // Nested objects print their own multi-line text; toIndentedString shifts their inner lines
    // right so they nest under this field.
    sb.append("    bestandteile: ").append(toIndentedString(bestandteile)).append("\n");
    sb.append("    scanCodes: ").append(toIndentedString(scanCodes)).append("\n");
    sb.append("    inventarnummer: ").append(toIndentedString(inventarnummer)).append("\n");
    sb.append("    kategorie: ").append(toIndentedString(kategorie)).append("\n");
    sb.append("    suchwoerter: ").append(toIndentedString(suchwoerter)).append("\n");
    sb.append("    kaufdatum: ").append(toIndentedString(kaufdatum)).append("\n");
    sb.append("    garantieDatum: ").append(toIndentedString(garantieDatum)).append("\n");
    sb.append("    einkaufspreis: ").append(toIndentedString(einkaufspreis)).append("\n");
    sb.append("    qualifikationen: ").append(toIndentedString(qualifikationen)).append("\n");
    sb.append("    detailFelder: ").append(toIndentedString(detailFelder)).append("\n");
    sb.append("    ausgaben: ").append(toIndentedString(ausgaben)).append("\n");
    sb.append("    wartungsIntervalle: ").append(toIndentedString(wartungsIntervalle)).append("\n");
    sb.append("    mandantenProfile: ").append(toIndentedString(mandantenProfile)).append("\n");
    sb.append("    zustand: ").append(toIndentedString(zustand)).append("\n");
    sb.append("    lagerOrt: ").append(toIndentedString(lagerOrt)).append("\n");
    sb.append("    parentWerkzeug: ").append(toIndentedString(parentWerkzeug)).append("\n");
    sb.append("    dokumente: ").append(toIndentedString(dokumente)).append("\n");
    // No trailing newline follows the closing brace, so an enclosing toString can append its own
    // line break.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Gives the text "null" for unset fields instead of throwing, since the object's toString
    // cannot be called on null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces: a value whose text is "a\nb" becomes "a\n
    // b", and text without line breaks is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Serializes the model without reflection; the Gson passed in goes to the base class, whose
   * helper methods supply the element, date and number adapters used below.
   */
  public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, WerkzeugRESTModel value) throws IOException {
      // Keys are written in a fixed order matching the field declarations, and fields that are
      // null are left out rather than written as JSON null.
      out.beginObject();
      if (value.uuid != null) {
        out.name("uuid");
        out.value(value.uuid);
      }
      if (value.bezeichnung != null) {
        out.name("bezeichnung");
        out.value(value.bezeichnung);
      }
      if (value.bild != null) {
        out.name("bild");
        out.value(value.bild);
      }
      if (value.bestandteile != null) {
        out.name("bestandteile");
        // The list adapter writes the JSON array and its elements, so this method only writes the
        // key name before handing over.
        getListAdapter(WerkzeugBestandteilRESTModel.class).write(out, value.bestandteile);
      }
      if (value.scanCodes != null) {
        out.name("scanCodes");
        getListAdapter(String.class).write(out, value.scanCodes);
      }
      if (value.inventarnummer != null) {
        out.name("inventarnummer");
        out.value(value.inventarnummer);
      }
      if (value.kategorie != null) {
        out.name("kategorie");
        out.value(value.kategorie);
      }
      if (value.suchwoerter != null) {
        out.name("suchwoerter");
        getListAdapter(String.class).write(out, value.suchwoerter);
      }
      if (value.kaufdatum != null) {
        out.name("kaufdatum");
        // Dates are delegated to the LocalDate adapter after the key name, keeping the name and
        // the value in the right order on the writer.
        getAdapter(LocalDate.class).write(out, value.kaufdatum);
      }
      if (value.garantieDatum != null) {
        out.name("garantieDatum");
        getAdapter(LocalDate.class).write(out, value.garantieDatum);
      }
      if (value.einkaufspreis != null) {
        out.name("einkaufspreis");
        // The price is written by the BigDecimal adapter, so its JSON text matches what that
        // adapter produces rather than a plain string.
        getAdapter(BigDecimal.class).write(out, value.einkaufspreis);
      }
      if (value.qualifikationen != null) {
        out.name("qualifikationen");
        getListAdapter(String.class).write(out, value.qualifikationen);
      }
      if (value.detailFelder != null) {
        out.name("detailFelder");
        getListAdapter(WerkzeugInfoFieldContentRESTModel.class).write(out, value.detailFelder);
      }
      if (value.ausgaben != null) {
        out.name("ausgaben");
        getListAdapter(String.class).write(out, value.ausgaben);
      }
      if (value.wartungsIntervalle != null) {
        out.name("wartungsIntervalle");
        getListAdapter(String.class).write(out, value.wartungsIntervalle);
      }
      if (value.mandantenProfile != null) {
        out.name("mandantenProfile");
        getListAdapter(String.class).write(out, value.mandantenProfile);
      }
      if (value.zustand != null) {
        out.name("zustand");
        out.value(value.zustand);
      }
      if (value.lagerOrt != null) {
        out.name("lagerOrt");
        out.value(value.lagerOrt);
      }
      if (value.parentWerkzeug != null) {
        out.name("parentWerkzeug");
        out.value(value.parentWerkzeug);
      }
      if (value.dokumente != null) {
        out.name("dokumente");
        getListAdapter(DMSEntryRESTModel.class).write(out, value.dokumente);
      }
      // Closes the object opened at the start; every key written above must stay between
      // beginObject and endObject.
      out.endObject();
    }

    @Override
    public WerkzeugRESTModel read(JsonReader in) throws IOException {
      // A fresh instance means keys missing from the JSON leave their fields null, matching what
      // write omits, so a round trip keeps the null fields null.
      WerkzeugRESTModel instance = new WerkzeugRESTModel();
      // Expects the current token to be the start of an object; it does not check for a JSON null
      // in place of the whole model.
      in.beginObject();
      while (in.hasNext()) {
        // Each key selects one case; if a key appears twice, the later value replaces the earlier
        // one.
        switch (in.nextName()) {
        case "uuid":
          // A JSON null is consumed with nextNull so the reader moves on to the next name while
          // the field keeps its null default.
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.uuid = readString(in); }
          break;
        case "bezeichnung":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.bezeichnung = readString(in); }
          break;
        case "bild":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.bild = readString(in); }
          break;
        case "bestandteile":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          // The list adapter consumes the whole array, including nested objects, and leaves the
          // reader at the next key.
          instance.bestandteile = getListAdapter(WerkzeugBestandteilRESTModel.class).read(in);
          }
          break;
        case "scanCodes":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.scanCodes = getListAdapter(String.class).read(in);
          }
          break;
        case "inventarnummer":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.inventarnummer = readString(in); }
          break;
        case "kategorie":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.kategorie = readString(in); }
          break;
        case "suchwoerter":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.suchwoerter = getListAdapter(String.class).read(in);
          }
          break;
        case "kaufdatum":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          // The LocalDate adapter consumes the value, so a format it cannot parse ends the read
          // with the exception that adapter throws.
          instance.kaufdatum = getAdapter(LocalDate.class).read(in);
          }
          break;
        case "garantieDatum":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.garantieDatum = getAdapter(LocalDate.class).read(in);
          }
          break;
        case "einkaufspreis":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          // Reading the price through the BigDecimal adapter keeps the number's text as given,
          // including its scale, for use in equals.
          instance.einkaufspreis = getAdapter(BigDecimal.class).read(in);
          }
          break;
        case "qualifikationen":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.qualifikationen = getListAdapter(String.class).read(in);
          }
          break;
        case "detailFelder":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.detailFelder = getListAdapter(WerkzeugInfoFieldContentRESTModel.class).read(in);
          }
          break;
        case "ausgaben":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.ausgaben = getListAdapter(String.class).read(in);
          }
          break;
        case "wartungsIntervalle":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.wartungsIntervalle = getListAdapter(String.class).read(in);
          }
          break;
        case "mandantenProfile":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.mandantenProfile = getListAdapter(String.class).read(in);
          }
          break;
        case "zustand":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.zustand = readString(in); }
          break;
        case "lagerOrt":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.lagerOrt = readString(in); }
          break;
        case "parentWerkzeug":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.parentWerkzeug = readString(in); }
          break;
        case "dokumente":
          if (in.peek() == JsonToken.NULL) { in.nextNull(); } else {
          instance.dokumente = getListAdapter(DMSEntryRESTModel.class).read(in);
          }
          break;
        // Unknown keys have their whole value skipped, including nested arrays or objects, so
        // extra keys do not break parsing and do not reach the instance.
        default:
          in.skipValue();
        }
      }
      // Consumes the closing brace so the reader is positioned after this object for whatever
      // reads next.
      in.endObject();
      return instance;
    }
  }
}
