/*
 * Maps this module's data-binding layouts to their binding classes, so that the androidx data
 * binding runtime can turn an inflated root view into the matching ViewDataBinding. A resource id
 * from R.layout is first translated into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number and checks the root view's tag string before it
 * constructs a binding. getLayoutId works in the reverse direction, from tag string to resource
 * id, and convertBrIdToString resolves binding variable ids to names; both read tables held in
 * nested classes that are built on first use. collectDependencies returns the further mappers this
 * one relies on.
 */
package de.bradetor.mobil.werkzeug;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.databinding.ActivityEntitySelectionBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ActivityFotoBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ActivityMainBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ActivityNfcWriteBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ActivityWerkzeugbuchungBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.BottomsheetItemSelectionBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.DialogWebviewBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.DialogWerkzeugDetailsFotoEditierenBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.EmptyViewMeldungenBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.EmptyViewReservierungenBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.EmptyViewWartungBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.EmptyViewWartungGeplantBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.EmptyViewWerkzeugeBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FilterLayoutBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentAusgabedetailsBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentFotoAddBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentFotoCropRotateBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentFotoDetailBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentFotoEditBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentGeplanteWartungListBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentMeldungenBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentSettingsBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentWartungBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentWartungChecklisteBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentWartungDetailBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentWartungListBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentWerkzeugBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentWerkzeugReserviertBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentWerkzeugScanBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentWerkzeugScanBindingLandImpl;
import de.bradetor.mobil.werkzeug.databinding.FragmentWerkzeugdetailsBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.HeaderMandantEntitySelectionBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemColorPickBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemEntityMultiselectionBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemEntitySelectionBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemGeplanteWartungBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemGeplanteWartungHeaderBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemMeldungBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemNoScanBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemReservierungBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemReservierungHeaderBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemWartungChecklistBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemWartungChecklistHeaderBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemWerkzeugBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemWerkzeugBuchungBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemWerkzeugInWartungBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemWerkzeugKategorieHeaderBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemWerkzeugScanBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.ItemWerkzeuginfofeldBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionAusgabeDetailDokumentBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionAuswahlDropdownBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionBookingNotPossibleBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionBuchungDateBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionBuchungDokumentBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionBuchungDropdownBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionBuchungMultilineBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionBuchungWeiterBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionChecklistCheckboxEditBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionChecklistComboboxEditBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionChecklistComboboxReadOnlyBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionChecklistDateEditBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionChecklistHeaderBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionChecklistNumberEditBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionChecklistTextEditBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionChecklistTextReadOnlyBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionDividerBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionDividerSmallBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionDokumentAddBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionDokumentFooterBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionDokumentSpaceBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionEntitySelectionBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionFooterBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionProgressBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionSpacerBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionSuccessBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionTitleBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugBottomSheetBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugBottomSheetFooterBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugBuchungDateHeaderBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugBuchungScanBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugBuchungStateBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugBuchungSummaryBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugDetailChipSectionBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugDetailHeaderBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugDetailsBestandteilBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugDetailsDokumentBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugDetailsFeldBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugDetailsHistorieBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugDetailsInfofeldDokumentBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugDetailsKopfdatenBindingImpl;
import de.bradetor.mobil.werkzeug.databinding.SectionWerkzeugDetailsLagerortBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static state: three lookup tables that are written solely inside static initializers
 * and only read afterwards. Instances therefore carry no fields, and any number of them behave
 * alike. Adding a layout means changing four places in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Without the case, the switch finds no match and that layout gets null.
 * Without the tag entry, getLayoutId answers 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 90 with no gaps and no repeats. The value 0 stays free
   * because SparseIntArray.get answers 0 for a key it does not hold, and getDataBinder reads 0 as
   * "not a layout of this module". Giving a real layout 0 or a negative value would make its views
   * get a null binding.
   */
  private static final int LAYOUT_ACTIVITYENTITYSELECTION = 1;

  /**
   * These numbers serve only as keys for the switch in getDataBinder, and no arithmetic is done on
   * them. Their size means nothing beyond being positive and distinct.
   */
  private static final int LAYOUT_ACTIVITYFOTO = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYNFCWRITE = 4;

  private static final int LAYOUT_ACTIVITYWERKZEUGBUCHUNG = 5;

  private static final int LAYOUT_BOTTOMSHEETITEMSELECTION = 6;

  private static final int LAYOUT_DIALOGWEBVIEW = 7;

  private static final int LAYOUT_DIALOGWERKZEUGDETAILSFOTOEDITIEREN = 8;

  /**
   * Values 9 to 13 go to the five empty_view layouts. Each one has its own case, because each
   * layout has its own binding class.
   */
  private static final int LAYOUT_EMPTYVIEWMELDUNGEN = 9;

  private static final int LAYOUT_EMPTYVIEWRESERVIERUNGEN = 10;

  private static final int LAYOUT_EMPTYVIEWWARTUNG = 11;

  private static final int LAYOUT_EMPTYVIEWWARTUNGGEPLANT = 12;

  private static final int LAYOUT_EMPTYVIEWWERKZEUGE = 13;

  private static final int LAYOUT_FILTERLAYOUT = 14;

  /**
   * Renumbering any constant is local to this class: the lookup table and the switch both refer to
   * the name, so only uniqueness and a value above 0 must be kept.
   */
  private static final int LAYOUT_FRAGMENTAUSGABEDETAILS = 15;

  private static final int LAYOUT_FRAGMENTFOTOADD = 16;

  private static final int LAYOUT_FRAGMENTFOTOCROPROTATE = 17;

  private static final int LAYOUT_FRAGMENTFOTODETAIL = 18;

  private static final int LAYOUT_FRAGMENTFOTOEDIT = 19;

  private static final int LAYOUT_FRAGMENTGEPLANTEWARTUNGLIST = 20;

  private static final int LAYOUT_FRAGMENTMELDUNGEN = 21;

  private static final int LAYOUT_FRAGMENTSETTINGS = 22;

  private static final int LAYOUT_FRAGMENTWARTUNG = 23;

  private static final int LAYOUT_FRAGMENTWARTUNGCHECKLISTE = 24;

  private static final int LAYOUT_FRAGMENTWARTUNGDETAIL = 25;

  private static final int LAYOUT_FRAGMENTWARTUNGLIST = 26;

  private static final int LAYOUT_FRAGMENTWERKZEUG = 27;

  /**
   * The values follow the sorted layout file names, where '_' sorts before letters:
   * fragment_werkzeug (27), fragment_werkzeug_reserviert (28), fragment_werkzeug_scan (29),
   * fragment_werkzeugdetails (30). The declarations follow the sorted constant names, which drop
   * the underscores. That is why 30 is declared ahead of 28 and 29.
   */
  private static final int LAYOUT_FRAGMENTWERKZEUGDETAILS = 30;

  /**
   * A duplicate value among these constants would not compile, since two case labels in the switch
   * would then share one constant.
   */
  private static final int LAYOUT_FRAGMENTWERKZEUGRESERVIERT = 28;

  /**
   * One local number covers both the portrait and the landscape inflation of this layout. The
   * choice between their two binding classes is made later, from the tag, not here.
   */
  private static final int LAYOUT_FRAGMENTWERKZEUGSCAN = 29;

  /**
   * Values continue at 31 after the werkzeug fragments; the numbering has no holes that a new
   * layout could reuse without renumbering.
   */
  private static final int LAYOUT_HEADERMANDANTENTITYSELECTION = 31;

  private static final int LAYOUT_ITEMCOLORPICK = 32;

  private static final int LAYOUT_ITEMENTITYMULTISELECTION = 33;

  private static final int LAYOUT_ITEMENTITYSELECTION = 34;

  private static final int LAYOUT_ITEMGEPLANTEWARTUNG = 35;

  private static final int LAYOUT_ITEMGEPLANTEWARTUNGHEADER = 36;

  private static final int LAYOUT_ITEMMELDUNG = 37;

  private static final int LAYOUT_ITEMNOSCAN = 38;

  private static final int LAYOUT_ITEMRESERVIERUNG = 39;

  private static final int LAYOUT_ITEMRESERVIERUNGHEADER = 40;

  private static final int LAYOUT_ITEMWARTUNGCHECKLIST = 41;

  private static final int LAYOUT_ITEMWARTUNGCHECKLISTHEADER = 42;

  private static final int LAYOUT_ITEMWERKZEUG = 43;

  private static final int LAYOUT_ITEMWERKZEUGBUCHUNG = 44;

  /**
   * Valued 48 while the next three constants take 45 to 47, for the same sorting reason:
   * item_werkzeug_in_wartung, item_werkzeug_kategorie_header and item_werkzeug_scan sort before
   * item_werkzeuginfofeld.
   */
  private static final int LAYOUT_ITEMWERKZEUGINFOFELD = 48;

  private static final int LAYOUT_ITEMWERKZEUGINWARTUNG = 45;

  private static final int LAYOUT_ITEMWERKZEUGKATEGORIEHEADER = 46;

  private static final int LAYOUT_ITEMWERKZEUGSCAN = 47;

  /**
   * The section_ layouts take 49 to 90, the largest group, and each still maps to exactly one
   * binding class.
   */
  private static final int LAYOUT_SECTIONAUSGABEDETAILDOKUMENT = 49;

  private static final int LAYOUT_SECTIONAUSWAHLDROPDOWN = 50;

  private static final int LAYOUT_SECTIONBOOKINGNOTPOSSIBLE = 51;

  private static final int LAYOUT_SECTIONBUCHUNGDATE = 52;

  private static final int LAYOUT_SECTIONBUCHUNGDOKUMENT = 53;

  private static final int LAYOUT_SECTIONBUCHUNGDROPDOWN = 54;

  private static final int LAYOUT_SECTIONBUCHUNGMULTILINE = 55;

  private static final int LAYOUT_SECTIONBUCHUNGWEITER = 56;

  /**
   * The eight checklist section layouts, 57 to 64, each have a distinct binding class even where
   * edit and read-only variants exist side by side.
   */
  private static final int LAYOUT_SECTIONCHECKLISTCHECKBOXEDIT = 57;

  private static final int LAYOUT_SECTIONCHECKLISTCOMBOBOXEDIT = 58;

  private static final int LAYOUT_SECTIONCHECKLISTCOMBOBOXREADONLY = 59;

  private static final int LAYOUT_SECTIONCHECKLISTDATEEDIT = 60;

  private static final int LAYOUT_SECTIONCHECKLISTHEADER = 61;

  private static final int LAYOUT_SECTIONCHECKLISTNUMBEREDIT = 62;

  private static final int LAYOUT_SECTIONCHECKLISTTEXTEDIT = 63;

  private static final int LAYOUT_SECTIONCHECKLISTTEXTREADONLY = 64;

  private static final int LAYOUT_SECTIONDIVIDER = 65;

  private static final int LAYOUT_SECTIONDIVIDERSMALL = 66;

  private static final int LAYOUT_SECTIONDOKUMENTADD = 67;

  private static final int LAYOUT_SECTIONDOKUMENTFOOTER = 68;

  private static final int LAYOUT_SECTIONDOKUMENTSPACE = 69;

  private static final int LAYOUT_SECTIONENTITYSELECTION = 70;

  private static final int LAYOUT_SECTIONFOOTER = 71;

  private static final int LAYOUT_SECTIONPROGRESS = 72;

  private static final int LAYOUT_SECTIONSPACER = 73;

  private static final int LAYOUT_SECTIONSUCCESS = 74;

  private static final int LAYOUT_SECTIONTITLE = 75;

  /**
   * Bottom-sheet, booking and detail sections fill the top of the range, from 76 to 90.
   */
  private static final int LAYOUT_SECTIONWERKZEUGBOTTOMSHEET = 76;

  private static final int LAYOUT_SECTIONWERKZEUGBOTTOMSHEETFOOTER = 77;

  private static final int LAYOUT_SECTIONWERKZEUGBUCHUNGDATEHEADER = 78;

  private static final int LAYOUT_SECTIONWERKZEUGBUCHUNGSCAN = 79;

  private static final int LAYOUT_SECTIONWERKZEUGBUCHUNGSTATE = 80;

  private static final int LAYOUT_SECTIONWERKZEUGBUCHUNGSUMMARY = 81;

  private static final int LAYOUT_SECTIONWERKZEUGDETAILCHIPSECTION = 82;

  private static final int LAYOUT_SECTIONWERKZEUGDETAILHEADER = 83;

  private static final int LAYOUT_SECTIONWERKZEUGDETAILSBESTANDTEIL = 84;

  private static final int LAYOUT_SECTIONWERKZEUGDETAILSDOKUMENT = 85;

  private static final int LAYOUT_SECTIONWERKZEUGDETAILSFELD = 86;

  private static final int LAYOUT_SECTIONWERKZEUGDETAILSHISTORIE = 87;

  private static final int LAYOUT_SECTIONWERKZEUGDETAILSINFOFELDDOKUMENT = 88;

  private static final int LAYOUT_SECTIONWERKZEUGDETAILSKOPFDATEN = 89;

  /**
   * 90 is the highest value and equals the number of layouts. It is also the initial capacity
   * passed to INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_SECTIONWERKZEUGDETAILSLAGERORT = 90;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A capacity of 90
   * matches the 90 put calls, so the array need not grow during initialisation; it is a starting
   * size, not a limit. As a static field of the outer class, it is filled when
   * DataBinderMapperImpl itself is initialised, before any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Each put pairs a resource id with its local number. After this call,
    // get(R.layout.activity_entity_selection) yields 1, while get on an id that was never put
    // yields 0. Putting the same resource id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.activity_entity_selection, LAYOUT_ACTIVITYENTITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.activity_foto, LAYOUT_ACTIVITYFOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.activity_nfc_write, LAYOUT_ACTIVITYNFCWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.activity_werkzeugbuchung, LAYOUT_ACTIVITYWERKZEUGBUCHUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.bottomsheet_item_selection, LAYOUT_BOTTOMSHEETITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.dialog_webview, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.dialog_werkzeug_details_foto_editieren, LAYOUT_DIALOGWERKZEUGDETAILSFOTOEDITIEREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.empty_view_meldungen, LAYOUT_EMPTYVIEWMELDUNGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.empty_view_reservierungen, LAYOUT_EMPTYVIEWRESERVIERUNGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.empty_view_wartung, LAYOUT_EMPTYVIEWWARTUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.empty_view_wartung_geplant, LAYOUT_EMPTYVIEWWARTUNGGEPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.empty_view_werkzeuge, LAYOUT_EMPTYVIEWWERKZEUGE);
    // The order of puts has no effect on lookups, because SparseIntArray keeps its keys sorted by
    // resource id, not by insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.filter_layout, LAYOUT_FILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_ausgabedetails, LAYOUT_FRAGMENTAUSGABEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_foto_add, LAYOUT_FRAGMENTFOTOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_foto_crop_rotate, LAYOUT_FRAGMENTFOTOCROPROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_foto_detail, LAYOUT_FRAGMENTFOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_foto_edit, LAYOUT_FRAGMENTFOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_geplante_wartung_list, LAYOUT_FRAGMENTGEPLANTEWARTUNGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_meldungen, LAYOUT_FRAGMENTMELDUNGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_wartung, LAYOUT_FRAGMENTWARTUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_wartung_checkliste, LAYOUT_FRAGMENTWARTUNGCHECKLISTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_wartung_detail, LAYOUT_FRAGMENTWARTUNGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_wartung_list, LAYOUT_FRAGMENTWARTUNGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_werkzeug, LAYOUT_FRAGMENTWERKZEUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_werkzeug_reserviert, LAYOUT_FRAGMENTWERKZEUGRESERVIERT);
    // Only one entry exists for fragment_werkzeug_scan although two tag strings lead to it. Both
    // orientations share this resource id, so both reach case 29.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_werkzeug_scan, LAYOUT_FRAGMENTWERKZEUGSCAN);
    // This entry (30) follows 29 here because the puts go in layout-name order, which matches the
    // values, unlike the constant declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.fragment_werkzeugdetails, LAYOUT_FRAGMENTWERKZEUGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.header_mandant_entity_selection, LAYOUT_HEADERMANDANTENTITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_color_pick, LAYOUT_ITEMCOLORPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_entity_multiselection, LAYOUT_ITEMENTITYMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_entity_selection, LAYOUT_ITEMENTITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_geplante_wartung, LAYOUT_ITEMGEPLANTEWARTUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_geplante_wartung_header, LAYOUT_ITEMGEPLANTEWARTUNGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_meldung, LAYOUT_ITEMMELDUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_no_scan, LAYOUT_ITEMNOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_reservierung, LAYOUT_ITEMRESERVIERUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_reservierung_header, LAYOUT_ITEMRESERVIERUNGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_wartung_checklist, LAYOUT_ITEMWARTUNGCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_wartung_checklist_header, LAYOUT_ITEMWARTUNGCHECKLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_werkzeug, LAYOUT_ITEMWERKZEUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_werkzeug_buchung, LAYOUT_ITEMWERKZEUGBUCHUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_werkzeug_in_wartung, LAYOUT_ITEMWERKZEUGINWARTUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_werkzeug_kategorie_header, LAYOUT_ITEMWERKZEUGKATEGORIEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_werkzeug_scan, LAYOUT_ITEMWERKZEUGSCAN);
    // item_werkzeuginfofeld maps to 48 and is put after the entries for 45 to 47, again in
    // layout-name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.item_werkzeuginfofeld, LAYOUT_ITEMWERKZEUGINFOFELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_ausgabe_detail_dokument, LAYOUT_SECTIONAUSGABEDETAILDOKUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_auswahl_dropdown, LAYOUT_SECTIONAUSWAHLDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_booking_not_possible, LAYOUT_SECTIONBOOKINGNOTPOSSIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_buchung_date, LAYOUT_SECTIONBUCHUNGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_buchung_dokument, LAYOUT_SECTIONBUCHUNGDOKUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_buchung_dropdown, LAYOUT_SECTIONBUCHUNGDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_buchung_multiline, LAYOUT_SECTIONBUCHUNGMULTILINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_buchung_weiter, LAYOUT_SECTIONBUCHUNGWEITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_checklist_checkbox_edit, LAYOUT_SECTIONCHECKLISTCHECKBOXEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_checklist_combobox_edit, LAYOUT_SECTIONCHECKLISTCOMBOBOXEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_checklist_combobox_read_only, LAYOUT_SECTIONCHECKLISTCOMBOBOXREADONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_checklist_date_edit, LAYOUT_SECTIONCHECKLISTDATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_checklist_header, LAYOUT_SECTIONCHECKLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_checklist_number_edit, LAYOUT_SECTIONCHECKLISTNUMBEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_checklist_text_edit, LAYOUT_SECTIONCHECKLISTTEXTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_checklist_text_read_only, LAYOUT_SECTIONCHECKLISTTEXTREADONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_divider, LAYOUT_SECTIONDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_divider_small, LAYOUT_SECTIONDIVIDERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_dokument_add, LAYOUT_SECTIONDOKUMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_dokument_footer, LAYOUT_SECTIONDOKUMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_dokument_space, LAYOUT_SECTIONDOKUMENTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_entity_selection, LAYOUT_SECTIONENTITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_footer, LAYOUT_SECTIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_progress, LAYOUT_SECTIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_spacer, LAYOUT_SECTIONSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_success, LAYOUT_SECTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_title, LAYOUT_SECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_bottom_sheet, LAYOUT_SECTIONWERKZEUGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_bottom_sheet_footer, LAYOUT_SECTIONWERKZEUGBOTTOMSHEETFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_buchung_date_header, LAYOUT_SECTIONWERKZEUGBUCHUNGDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_buchung_scan, LAYOUT_SECTIONWERKZEUGBUCHUNGSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_buchung_state, LAYOUT_SECTIONWERKZEUGBUCHUNGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_buchung_summary, LAYOUT_SECTIONWERKZEUGBUCHUNGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_detail_chip_section, LAYOUT_SECTIONWERKZEUGDETAILCHIPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_detail_header, LAYOUT_SECTIONWERKZEUGDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_bestandteil, LAYOUT_SECTIONWERKZEUGDETAILSBESTANDTEIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_dokument, LAYOUT_SECTIONWERKZEUGDETAILSDOKUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_feld, LAYOUT_SECTIONWERKZEUGDETAILSFELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_historie, LAYOUT_SECTIONWERKZEUGDETAILSHISTORIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_infofeld_dokument, LAYOUT_SECTIONWERKZEUGDETAILSINFOFELDDOKUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_kopfdaten, LAYOUT_SECTIONWERKZEUGDETAILSKOPFDATEN);
    // Last entry: lagerort maps to 90. Afterwards the array holds 90 keys, one for each distinct
    // layout resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_lagerort, LAYOUT_SECTIONWERKZEUGDETAILSLAGERORT);
  }

  /**
   * Builds the binding for a single root view. It returns null for any id this module does not
   * own, throws for a missing or unexpected tag, and otherwise returns a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the app-wide resource id into this class's local number. Any id never put, such
    // as a layout owned by one of the dependency mappers, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag checks. Any other id goes straight to the final
    // return null without touching the view, so a foreign id never causes an exception here.
    if(localizedLayoutId > 0) {
      // The tag is expected to be a string such as "layout/activity_main_0". It is read once and
      // then compared against constant strings inside the chosen case.
      final Object tag = view.getTag();
      // A null tag stops with a plain RuntimeException before the switch. For a known layout id, a
      // view without a tag therefore never yields a binding, whichever of the 90 layouts it is.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here, and each case ends
      // in either return or throw, so no case falls into the next. The cases are listed in
      // ascending value, unlike the constant declarations.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENTITYSELECTION: {
          // The comparison is "literal".equals(tag), which gives false rather than throwing for a
          // tag that is not a String. A tag of Integer 5, for example, fails this test and reaches
          // the IllegalArgumentException.
          if ("layout/activity_entity_selection_0".equals(tag)) {
            return new ActivityEntitySelectionBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation. A wrong but non-null
          // tag such as "layout/activity_main_0", arriving with this layout's id, is reported
          // verbatim.
          throw new IllegalArgumentException("The tag for activity_entity_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOTO: {
          if ("layout/activity_foto_0".equals(tag)) {
            return new ActivityFotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foto is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match exactly, including the "layout/" prefix. A view that carries this
          // layout's id but another layout's tag is rejected rather than bound to the wrong class.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFCWRITE: {
          if ("layout/activity_nfc_write_0".equals(tag)) {
            return new ActivityNfcWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nfc_write is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWERKZEUGBUCHUNG: {
          if ("layout/activity_werkzeugbuchung_0".equals(tag)) {
            return new ActivityWerkzeugbuchungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_werkzeugbuchung is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMSELECTION: {
          if ("layout/bottomsheet_item_selection_0".equals(tag)) {
            return new BottomsheetItemSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_item_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_webview_0".equals(tag)) {
            return new DialogWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWERKZEUGDETAILSFOTOEDITIEREN: {
          if ("layout/dialog_werkzeug_details_foto_editieren_0".equals(tag)) {
            return new DialogWerkzeugDetailsFotoEditierenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_werkzeug_details_foto_editieren is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWMELDUNGEN: {
          // The component argument is passed to the constructor as received, with no check, so
          // whatever the caller supplied, null included, reaches the binding.
          if ("layout/empty_view_meldungen_0".equals(tag)) {
            return new EmptyViewMeldungenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_meldungen is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWRESERVIERUNGEN: {
          if ("layout/empty_view_reservierungen_0".equals(tag)) {
            return new EmptyViewReservierungenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_reservierungen is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWWARTUNG: {
          if ("layout/empty_view_wartung_0".equals(tag)) {
            return new EmptyViewWartungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_wartung is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWWARTUNGGEPLANT: {
          if ("layout/empty_view_wartung_geplant_0".equals(tag)) {
            return new EmptyViewWartungGeplantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_wartung_geplant is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWWERKZEUGE: {
          if ("layout/empty_view_werkzeuge_0".equals(tag)) {
            return new EmptyViewWerkzeugeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_werkzeuge is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUT: {
          // The view is handed to the binding constructor unchanged. This method neither inflates
          // nor modifies it; any work on the view happens inside the binding class.
          if ("layout/filter_layout_0".equals(tag)) {
            return new FilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUSGABEDETAILS: {
          if ("layout/fragment_ausgabedetails_0".equals(tag)) {
            return new FragmentAusgabedetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ausgabedetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOTOADD: {
          if ("layout/fragment_foto_add_0".equals(tag)) {
            return new FragmentFotoAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foto_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOTOCROPROTATE: {
          if ("layout/fragment_foto_crop_rotate_0".equals(tag)) {
            return new FragmentFotoCropRotateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foto_crop_rotate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOTODETAIL: {
          if ("layout/fragment_foto_detail_0".equals(tag)) {
            return new FragmentFotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foto_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOTOEDIT: {
          if ("layout/fragment_foto_edit_0".equals(tag)) {
            return new FragmentFotoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foto_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEPLANTEWARTUNGLIST: {
          if ("layout/fragment_geplante_wartung_list_0".equals(tag)) {
            return new FragmentGeplanteWartungListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geplante_wartung_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMELDUNGEN: {
          if ("layout/fragment_meldungen_0".equals(tag)) {
            return new FragmentMeldungenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meldungen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARTUNG: {
          if ("layout/fragment_wartung_0".equals(tag)) {
            return new FragmentWartungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wartung is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARTUNGCHECKLISTE: {
          if ("layout/fragment_wartung_checkliste_0".equals(tag)) {
            return new FragmentWartungChecklisteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wartung_checkliste is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARTUNGDETAIL: {
          if ("layout/fragment_wartung_detail_0".equals(tag)) {
            return new FragmentWartungDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wartung_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARTUNGLIST: {
          if ("layout/fragment_wartung_list_0".equals(tag)) {
            return new FragmentWartungListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wartung_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWERKZEUG: {
          // Only the "layout/" tag is accepted here. Unlike case 29, a tag with a "layout-land/"
          // prefix for this layout is rejected with IllegalArgumentException.
          if ("layout/fragment_werkzeug_0".equals(tag)) {
            return new FragmentWerkzeugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_werkzeug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWERKZEUGRESERVIERT: {
          // Case 28 comes between 27 and 29, in value order, although its constant is declared
          // after the one valued 30.
          if ("layout/fragment_werkzeug_reserviert_0".equals(tag)) {
            return new FragmentWerkzeugReserviertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_werkzeug_reserviert is invalid. Received: " + tag);
        }
        // Case 29 is the only case that accepts two tags. The order of the two checks does not
        // matter because the strings differ.
        case  LAYOUT_FRAGMENTWERKZEUGSCAN: {
          if ("layout/fragment_werkzeug_scan_0".equals(tag)) {
            // A view tagged "layout/fragment_werkzeug_scan_0" yields
            // FragmentWerkzeugScanBindingImpl.
            return new FragmentWerkzeugScanBindingImpl(component, view);
          }
          // A view tagged "layout-land/fragment_werkzeug_scan_0" yields
          // FragmentWerkzeugScanBindingLandImpl instead. Both are returned through the same
          // declared type ViewDataBinding, so callers see only that common type.
          if ("layout-land/fragment_werkzeug_scan_0".equals(tag)) {
            return new FragmentWerkzeugScanBindingLandImpl(component, view);
          }
          // Any third tag still ends here even though the layout id matched, for example the
          // portrait tag of some other layout.
          throw new IllegalArgumentException("The tag for fragment_werkzeug_scan is invalid. Received: " + tag);
        }
        // Case 30 follows 29 because cases run in value order, although its constant is declared
        // before 28 and 29. Dispatch is by value, so placement changes nothing.
        case  LAYOUT_FRAGMENTWERKZEUGDETAILS: {
          if ("layout/fragment_werkzeugdetails_0".equals(tag)) {
            return new FragmentWerkzeugdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_werkzeugdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMANDANTENTITYSELECTION: {
          if ("layout/header_mandant_entity_selection_0".equals(tag)) {
            return new HeaderMandantEntitySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_mandant_entity_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORPICK: {
          if ("layout/item_color_pick_0".equals(tag)) {
            return new ItemColorPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTITYMULTISELECTION: {
          if ("layout/item_entity_multiselection_0".equals(tag)) {
            return new ItemEntityMultiselectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entity_multiselection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTITYSELECTION: {
          if ("layout/item_entity_selection_0".equals(tag)) {
            return new ItemEntitySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entity_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGEPLANTEWARTUNG: {
          if ("layout/item_geplante_wartung_0".equals(tag)) {
            return new ItemGeplanteWartungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_geplante_wartung is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGEPLANTEWARTUNGHEADER: {
          if ("layout/item_geplante_wartung_header_0".equals(tag)) {
            return new ItemGeplanteWartungHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_geplante_wartung_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMELDUNG: {
          if ("layout/item_meldung_0".equals(tag)) {
            // Each call constructs a new binding and nothing is cached here. Two calls with the
            // same view therefore produce two distinct binding objects.
            return new ItemMeldungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meldung is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOSCAN: {
          if ("layout/item_no_scan_0".equals(tag)) {
            return new ItemNoScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVIERUNG: {
          if ("layout/item_reservierung_0".equals(tag)) {
            return new ItemReservierungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservierung is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVIERUNGHEADER: {
          if ("layout/item_reservierung_header_0".equals(tag)) {
            return new ItemReservierungHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservierung_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWARTUNGCHECKLIST: {
          if ("layout/item_wartung_checklist_0".equals(tag)) {
            return new ItemWartungChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wartung_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWARTUNGCHECKLISTHEADER: {
          if ("layout/item_wartung_checklist_header_0".equals(tag)) {
            return new ItemWartungChecklistHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wartung_checklist_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWERKZEUG: {
          if ("layout/item_werkzeug_0".equals(tag)) {
            // item_werkzeug, at 43, starts the run of werkzeug item cases 43 to 48, listed by
            // value.
            return new ItemWerkzeugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_werkzeug is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWERKZEUGBUCHUNG: {
          if ("layout/item_werkzeug_buchung_0".equals(tag)) {
            return new ItemWerkzeugBuchungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_werkzeug_buchung is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWERKZEUGINWARTUNG: {
          if ("layout/item_werkzeug_in_wartung_0".equals(tag)) {
            return new ItemWerkzeugInWartungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_werkzeug_in_wartung is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWERKZEUGKATEGORIEHEADER: {
          if ("layout/item_werkzeug_kategorie_header_0".equals(tag)) {
            return new ItemWerkzeugKategorieHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_werkzeug_kategorie_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWERKZEUGSCAN: {
          if ("layout/item_werkzeug_scan_0".equals(tag)) {
            return new ItemWerkzeugScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_werkzeug_scan is invalid. Received: " + tag);
        }
        // Case 48 comes after 47, matching the value order, even though its constant is declared
        // before 45 to 47.
        case  LAYOUT_ITEMWERKZEUGINFOFELD: {
          if ("layout/item_werkzeuginfofeld_0".equals(tag)) {
            return new ItemWerkzeuginfofeldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_werkzeuginfofeld is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONAUSGABEDETAILDOKUMENT: {
          if ("layout/section_ausgabe_detail_dokument_0".equals(tag)) {
            return new SectionAusgabeDetailDokumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_ausgabe_detail_dokument is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONAUSWAHLDROPDOWN: {
          if ("layout/section_auswahl_dropdown_0".equals(tag)) {
            return new SectionAuswahlDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_auswahl_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONBOOKINGNOTPOSSIBLE: {
          if ("layout/section_booking_not_possible_0".equals(tag)) {
            // As in every case, the layout name inside the message is fixed text, while only the
            // tag part varies between calls.
            return new SectionBookingNotPossibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_booking_not_possible is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONBUCHUNGDATE: {
          if ("layout/section_buchung_date_0".equals(tag)) {
            return new SectionBuchungDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_buchung_date is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONBUCHUNGDOKUMENT: {
          if ("layout/section_buchung_dokument_0".equals(tag)) {
            return new SectionBuchungDokumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_buchung_dokument is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONBUCHUNGDROPDOWN: {
          if ("layout/section_buchung_dropdown_0".equals(tag)) {
            return new SectionBuchungDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_buchung_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONBUCHUNGMULTILINE: {
          if ("layout/section_buchung_multiline_0".equals(tag)) {
            return new SectionBuchungMultilineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_buchung_multiline is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONBUCHUNGWEITER: {
          if ("layout/section_buchung_weiter_0".equals(tag)) {
            return new SectionBuchungWeiterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_buchung_weiter is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCHECKLISTCHECKBOXEDIT: {
          if ("layout/section_checklist_checkbox_edit_0".equals(tag)) {
            // The checklist cases 57 to 64 sit side by side. Edit and read-only variants have
            // separate tags and separate binding classes, so a read-only tag cannot produce an
            // edit binding.
            return new SectionChecklistCheckboxEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_checklist_checkbox_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCHECKLISTCOMBOBOXEDIT: {
          if ("layout/section_checklist_combobox_edit_0".equals(tag)) {
            return new SectionChecklistComboboxEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_checklist_combobox_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCHECKLISTCOMBOBOXREADONLY: {
          if ("layout/section_checklist_combobox_read_only_0".equals(tag)) {
            return new SectionChecklistComboboxReadOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_checklist_combobox_read_only is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCHECKLISTDATEEDIT: {
          if ("layout/section_checklist_date_edit_0".equals(tag)) {
            return new SectionChecklistDateEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_checklist_date_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCHECKLISTHEADER: {
          if ("layout/section_checklist_header_0".equals(tag)) {
            return new SectionChecklistHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_checklist_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCHECKLISTNUMBEREDIT: {
          if ("layout/section_checklist_number_edit_0".equals(tag)) {
            return new SectionChecklistNumberEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_checklist_number_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCHECKLISTTEXTEDIT: {
          if ("layout/section_checklist_text_edit_0".equals(tag)) {
            return new SectionChecklistTextEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_checklist_text_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCHECKLISTTEXTREADONLY: {
          if ("layout/section_checklist_text_read_only_0".equals(tag)) {
            return new SectionChecklistTextReadOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_checklist_text_read_only is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONDIVIDER: {
          if ("layout/section_divider_0".equals(tag)) {
            // section_divider and section_divider_small have separate tags. A small-divider view
            // sent with the plain divider's id fails here rather than being bound to the other
            // class.
            return new SectionDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONDIVIDERSMALL: {
          if ("layout/section_divider_small_0".equals(tag)) {
            return new SectionDividerSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_divider_small is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONDOKUMENTADD: {
          if ("layout/section_dokument_add_0".equals(tag)) {
            return new SectionDokumentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_dokument_add is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONDOKUMENTFOOTER: {
          if ("layout/section_dokument_footer_0".equals(tag)) {
            return new SectionDokumentFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_dokument_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONDOKUMENTSPACE: {
          if ("layout/section_dokument_space_0".equals(tag)) {
            return new SectionDokumentSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_dokument_space is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONENTITYSELECTION: {
          if ("layout/section_entity_selection_0".equals(tag)) {
            return new SectionEntitySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_entity_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONFOOTER: {
          if ("layout/section_footer_0".equals(tag)) {
            return new SectionFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONPROGRESS: {
          if ("layout/section_progress_0".equals(tag)) {
            return new SectionProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONSPACER: {
          if ("layout/section_spacer_0".equals(tag)) {
            return new SectionSpacerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_spacer is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONSUCCESS: {
          if ("layout/section_success_0".equals(tag)) {
            return new SectionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONTITLE: {
          if ("layout/section_title_0".equals(tag)) {
            // A matching tag is the only condition checked before construction. Whether the view
            // actually contains the expected children is left to the binding constructor.
            return new SectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGBOTTOMSHEET: {
          if ("layout/section_werkzeug_bottom_sheet_0".equals(tag)) {
            return new SectionWerkzeugBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGBOTTOMSHEETFOOTER: {
          if ("layout/section_werkzeug_bottom_sheet_footer_0".equals(tag)) {
            return new SectionWerkzeugBottomSheetFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_bottom_sheet_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGBUCHUNGDATEHEADER: {
          if ("layout/section_werkzeug_buchung_date_header_0".equals(tag)) {
            return new SectionWerkzeugBuchungDateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_buchung_date_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGBUCHUNGSCAN: {
          if ("layout/section_werkzeug_buchung_scan_0".equals(tag)) {
            // Example trace: an id for section_werkzeug_buchung_scan gives local number 79, the
            // tag "layout/section_werkzeug_buchung_scan_0" matches, and
            // SectionWerkzeugBuchungScanBindingImpl is returned.
            return new SectionWerkzeugBuchungScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_buchung_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGBUCHUNGSTATE: {
          if ("layout/section_werkzeug_buchung_state_0".equals(tag)) {
            return new SectionWerkzeugBuchungStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_buchung_state is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGBUCHUNGSUMMARY: {
          if ("layout/section_werkzeug_buchung_summary_0".equals(tag)) {
            return new SectionWerkzeugBuchungSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_buchung_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGDETAILCHIPSECTION: {
          if ("layout/section_werkzeug_detail_chip_section_0".equals(tag)) {
            return new SectionWerkzeugDetailChipSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_detail_chip_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGDETAILHEADER: {
          if ("layout/section_werkzeug_detail_header_0".equals(tag)) {
            return new SectionWerkzeugDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGDETAILSBESTANDTEIL: {
          if ("layout/section_werkzeug_details_bestandteil_0".equals(tag)) {
            return new SectionWerkzeugDetailsBestandteilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_details_bestandteil is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGDETAILSDOKUMENT: {
          if ("layout/section_werkzeug_details_dokument_0".equals(tag)) {
            // As elsewhere, a tag that differs only in its folder prefix or suffix counts as a
            // different string and leads to the exception below.
            return new SectionWerkzeugDetailsDokumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_details_dokument is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGDETAILSFELD: {
          if ("layout/section_werkzeug_details_feld_0".equals(tag)) {
            return new SectionWerkzeugDetailsFeldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_details_feld is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGDETAILSHISTORIE: {
          if ("layout/section_werkzeug_details_historie_0".equals(tag)) {
            return new SectionWerkzeugDetailsHistorieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_details_historie is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGDETAILSINFOFELDDOKUMENT: {
          if ("layout/section_werkzeug_details_infofeld_dokument_0".equals(tag)) {
            return new SectionWerkzeugDetailsInfofeldDokumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_details_infofeld_dokument is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONWERKZEUGDETAILSKOPFDATEN: {
          if ("layout/section_werkzeug_details_kopfdaten_0".equals(tag)) {
            return new SectionWerkzeugDetailsKopfdatenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_details_kopfdaten is invalid. Received: " + tag);
        }
        // Last case, value 90. The switch would finish without a match only if a value outside 1
        // to 90 were ever stored in the lookup.
        case  LAYOUT_SECTIONWERKZEUGDETAILSLAGERORT: {
          if ("layout/section_werkzeug_details_lagerort_0".equals(tag)) {
            return new SectionWerkzeugDetailsLagerortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_werkzeug_details_lagerort is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that this
    // mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array and for an unknown id. For a known id it only checks that the first view's tag is not
   * null, throwing if it is, and then returns null as well, so every call that does not throw
   * yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test runs before length is read, and the length test protects views[0] below from
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, and 0 again means the layout is not
    // this module's.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is consulted; later elements of the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw, whether or not the id is known.
    return null;
  }

  /**
   * Turns a tag string into a resource id, the reverse of the binding path. For example,
   * "layout/item_meldung_0" becomes R.layout.item_meldung. Null and unknown tags both answer 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never touches InnerLayoutIdLookup. That nested class is
    // therefore not initialised by a null call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 91-entry map is built on the first non-null call and reused afterwards. For example,
    // "layout-land/fragment_werkzeug_scan_0" gives R.layout.fragment_werkzeug_scan, the same id as
    // the portrait tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns an Integer that may be null, and the conditional unboxes only the non-null case.
    // An unknown tag therefore yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name through InnerBrLookup. Ids 0 to 9 are defined, for
   * example 5 gives "model" and 8 gives "werkzeugFilterService". Any other id, such as 10 or -1,
   * yields null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup; later calls only read the finished table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The name is returned as found, and null for an unknown id is passed to the caller unchanged.
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages that this one relies on. Each call builds a fresh list
   * with five new instances, so a caller may keep or change it without affecting later calls. The
   * order of the list is the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of add calls, so the list never grows here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper is added first, ahead of the four package-specific
    // mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.velvorio.ms.util.schnipsel.DataBinderMapperImpl());
    result.add(new de.velvorio.ms.util.trampolin.DataBinderMapperImpl());
    result.add(new de.bradetor.mobil.commons.DataBinderMapperImpl());
    result.add(new de.bradetor.mobil.foundation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for binding variable names. As a nested class, its static block runs only on
   * first access to sKeys, which happens from convertBrIdToString, so the table is never built if
   * names are never requested.
   */
  private static class InnerBrLookup {
    /**
     * Ten entries, keys 0 to 9, matching the capacity given.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is paired with "_all", so convertBrIdToString(0) yields "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "imeOptions");
      sKeys.put(2, "info");
      sKeys.put(3, "item");
      sKeys.put(4, "kategorieSelectedCount");
      sKeys.put(5, "model");
      sKeys.put(6, "selectionEvents");
      sKeys.put(7, "selectionSelectedItem");
      sKeys.put(8, "werkzeugFilterService");
      // 9 is the highest key. The names are stored in sorted order, with ids rising alongside,
      // from "_all" at 0 to "wrappedModel" at 9.
      sKeys.put(9, "wrappedModel");
    }
  }

  /**
   * Static holder mapping tag strings to R.layout ids. Only getLayoutId reads it, and it is
   * initialised on the first non-null call there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 91 entries: one per layout plus the extra landscape tag of fragment_werkzeug_scan. A
     * requested capacity of 91 is rounded up to 128 buckets, which with the default load factor of
     * 0.75 holds 96 entries before resizing, so all 91 puts fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

    static {
      // Keys must equal, character for character, the strings that getDataBinder compares against.
      // If the two places differ, getLayoutId finds a layout that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/activity_entity_selection_0", de.bradetor.mobil.werkzeug.R.layout.activity_entity_selection);
      sKeys.put("layout/activity_foto_0", de.bradetor.mobil.werkzeug.R.layout.activity_foto);
      sKeys.put("layout/activity_main_0", de.bradetor.mobil.werkzeug.R.layout.activity_main);
      sKeys.put("layout/activity_nfc_write_0", de.bradetor.mobil.werkzeug.R.layout.activity_nfc_write);
      sKeys.put("layout/activity_werkzeugbuchung_0", de.bradetor.mobil.werkzeug.R.layout.activity_werkzeugbuchung);
      sKeys.put("layout/bottomsheet_item_selection_0", de.bradetor.mobil.werkzeug.R.layout.bottomsheet_item_selection);
      sKeys.put("layout/dialog_webview_0", de.bradetor.mobil.werkzeug.R.layout.dialog_webview);
      sKeys.put("layout/dialog_werkzeug_details_foto_editieren_0", de.bradetor.mobil.werkzeug.R.layout.dialog_werkzeug_details_foto_editieren);
      sKeys.put("layout/empty_view_meldungen_0", de.bradetor.mobil.werkzeug.R.layout.empty_view_meldungen);
      sKeys.put("layout/empty_view_reservierungen_0", de.bradetor.mobil.werkzeug.R.layout.empty_view_reservierungen);
      sKeys.put("layout/empty_view_wartung_0", de.bradetor.mobil.werkzeug.R.layout.empty_view_wartung);
      sKeys.put("layout/empty_view_wartung_geplant_0", de.bradetor.mobil.werkzeug.R.layout.empty_view_wartung_geplant);
      sKeys.put("layout/empty_view_werkzeuge_0", de.bradetor.mobil.werkzeug.R.layout.empty_view_werkzeuge);
      sKeys.put("layout/filter_layout_0", de.bradetor.mobil.werkzeug.R.layout.filter_layout);
      sKeys.put("layout/fragment_ausgabedetails_0", de.bradetor.mobil.werkzeug.R.layout.fragment_ausgabedetails);
      sKeys.put("layout/fragment_foto_add_0", de.bradetor.mobil.werkzeug.R.layout.fragment_foto_add);
      sKeys.put("layout/fragment_foto_crop_rotate_0", de.bradetor.mobil.werkzeug.R.layout.fragment_foto_crop_rotate);
      sKeys.put("layout/fragment_foto_detail_0", de.bradetor.mobil.werkzeug.R.layout.fragment_foto_detail);
      sKeys.put("layout/fragment_foto_edit_0", de.bradetor.mobil.werkzeug.R.layout.fragment_foto_edit);
      sKeys.put("layout/fragment_geplante_wartung_list_0", de.bradetor.mobil.werkzeug.R.layout.fragment_geplante_wartung_list);
      sKeys.put("layout/fragment_meldungen_0", de.bradetor.mobil.werkzeug.R.layout.fragment_meldungen);
      sKeys.put("layout/fragment_settings_0", de.bradetor.mobil.werkzeug.R.layout.fragment_settings);
      sKeys.put("layout/fragment_wartung_0", de.bradetor.mobil.werkzeug.R.layout.fragment_wartung);
      sKeys.put("layout/fragment_wartung_checkliste_0", de.bradetor.mobil.werkzeug.R.layout.fragment_wartung_checkliste);
      sKeys.put("layout/fragment_wartung_detail_0", de.bradetor.mobil.werkzeug.R.layout.fragment_wartung_detail);
      sKeys.put("layout/fragment_wartung_list_0", de.bradetor.mobil.werkzeug.R.layout.fragment_wartung_list);
      sKeys.put("layout/fragment_werkzeug_0", de.bradetor.mobil.werkzeug.R.layout.fragment_werkzeug);
      sKeys.put("layout/fragment_werkzeug_reserviert_0", de.bradetor.mobil.werkzeug.R.layout.fragment_werkzeug_reserviert);
      // Both orientation tags resolve to the same resource id. This is why getDataBinder needs its
      // second tag test in case 29 to pick the landscape binding class.
      sKeys.put("layout/fragment_werkzeug_scan_0", de.bradetor.mobil.werkzeug.R.layout.fragment_werkzeug_scan);
      // Without this key, getLayoutId would answer 0 for the landscape tag, although getDataBinder
      // accepts that tag.
      sKeys.put("layout-land/fragment_werkzeug_scan_0", de.bradetor.mobil.werkzeug.R.layout.fragment_werkzeug_scan);
      sKeys.put("layout/fragment_werkzeugdetails_0", de.bradetor.mobil.werkzeug.R.layout.fragment_werkzeugdetails);
      sKeys.put("layout/header_mandant_entity_selection_0", de.bradetor.mobil.werkzeug.R.layout.header_mandant_entity_selection);
      sKeys.put("layout/item_color_pick_0", de.bradetor.mobil.werkzeug.R.layout.item_color_pick);
      sKeys.put("layout/item_entity_multiselection_0", de.bradetor.mobil.werkzeug.R.layout.item_entity_multiselection);
      sKeys.put("layout/item_entity_selection_0", de.bradetor.mobil.werkzeug.R.layout.item_entity_selection);
      sKeys.put("layout/item_geplante_wartung_0", de.bradetor.mobil.werkzeug.R.layout.item_geplante_wartung);
      sKeys.put("layout/item_geplante_wartung_header_0", de.bradetor.mobil.werkzeug.R.layout.item_geplante_wartung_header);
      sKeys.put("layout/item_meldung_0", de.bradetor.mobil.werkzeug.R.layout.item_meldung);
      sKeys.put("layout/item_no_scan_0", de.bradetor.mobil.werkzeug.R.layout.item_no_scan);
      sKeys.put("layout/item_reservierung_0", de.bradetor.mobil.werkzeug.R.layout.item_reservierung);
      sKeys.put("layout/item_reservierung_header_0", de.bradetor.mobil.werkzeug.R.layout.item_reservierung_header);
      sKeys.put("layout/item_wartung_checklist_0", de.bradetor.mobil.werkzeug.R.layout.item_wartung_checklist);
      sKeys.put("layout/item_wartung_checklist_header_0", de.bradetor.mobil.werkzeug.R.layout.item_wartung_checklist_header);
      sKeys.put("layout/item_werkzeug_0", de.bradetor.mobil.werkzeug.R.layout.item_werkzeug);
      sKeys.put("layout/item_werkzeug_buchung_0", de.bradetor.mobil.werkzeug.R.layout.item_werkzeug_buchung);
      sKeys.put("layout/item_werkzeug_in_wartung_0", de.bradetor.mobil.werkzeug.R.layout.item_werkzeug_in_wartung);
      sKeys.put("layout/item_werkzeug_kategorie_header_0", de.bradetor.mobil.werkzeug.R.layout.item_werkzeug_kategorie_header);
      sKeys.put("layout/item_werkzeug_scan_0", de.bradetor.mobil.werkzeug.R.layout.item_werkzeug_scan);
      sKeys.put("layout/item_werkzeuginfofeld_0", de.bradetor.mobil.werkzeug.R.layout.item_werkzeuginfofeld);
      sKeys.put("layout/section_ausgabe_detail_dokument_0", de.bradetor.mobil.werkzeug.R.layout.section_ausgabe_detail_dokument);
      sKeys.put("layout/section_auswahl_dropdown_0", de.bradetor.mobil.werkzeug.R.layout.section_auswahl_dropdown);
      sKeys.put("layout/section_booking_not_possible_0", de.bradetor.mobil.werkzeug.R.layout.section_booking_not_possible);
      sKeys.put("layout/section_buchung_date_0", de.bradetor.mobil.werkzeug.R.layout.section_buchung_date);
      sKeys.put("layout/section_buchung_dokument_0", de.bradetor.mobil.werkzeug.R.layout.section_buchung_dokument);
      sKeys.put("layout/section_buchung_dropdown_0", de.bradetor.mobil.werkzeug.R.layout.section_buchung_dropdown);
      sKeys.put("layout/section_buchung_multiline_0", de.bradetor.mobil.werkzeug.R.layout.section_buchung_multiline);
      sKeys.put("layout/section_buchung_weiter_0", de.bradetor.mobil.werkzeug.R.layout.section_buchung_weiter);
      sKeys.put("layout/section_checklist_checkbox_edit_0", de.bradetor.mobil.werkzeug.R.layout.section_checklist_checkbox_edit);
      sKeys.put("layout/section_checklist_combobox_edit_0", de.bradetor.mobil.werkzeug.R.layout.section_checklist_combobox_edit);
      sKeys.put("layout/section_checklist_combobox_read_only_0", de.bradetor.mobil.werkzeug.R.layout.section_checklist_combobox_read_only);
      sKeys.put("layout/section_checklist_date_edit_0", de.bradetor.mobil.werkzeug.R.layout.section_checklist_date_edit);
      sKeys.put("layout/section_checklist_header_0", de.bradetor.mobil.werkzeug.R.layout.section_checklist_header);
      sKeys.put("layout/section_checklist_number_edit_0", de.bradetor.mobil.werkzeug.R.layout.section_checklist_number_edit);
      sKeys.put("layout/section_checklist_text_edit_0", de.bradetor.mobil.werkzeug.R.layout.section_checklist_text_edit);
      sKeys.put("layout/section_checklist_text_read_only_0", de.bradetor.mobil.werkzeug.R.layout.section_checklist_text_read_only);
      sKeys.put("layout/section_divider_0", de.bradetor.mobil.werkzeug.R.layout.section_divider);
      sKeys.put("layout/section_divider_small_0", de.bradetor.mobil.werkzeug.R.layout.section_divider_small);
      sKeys.put("layout/section_dokument_add_0", de.bradetor.mobil.werkzeug.R.layout.section_dokument_add);
      sKeys.put("layout/section_dokument_footer_0", de.bradetor.mobil.werkzeug.R.layout.section_dokument_footer);
      sKeys.put("layout/section_dokument_space_0", de.bradetor.mobil.werkzeug.R.layout.section_dokument_space);
      sKeys.put("layout/section_entity_selection_0", de.bradetor.mobil.werkzeug.R.layout.section_entity_selection);
      sKeys.put("layout/section_footer_0", de.bradetor.mobil.werkzeug.R.layout.section_footer);
      sKeys.put("layout/section_progress_0", de.bradetor.mobil.werkzeug.R.layout.section_progress);
      sKeys.put("layout/section_spacer_0", de.bradetor.mobil.werkzeug.R.layout.section_spacer);
      sKeys.put("layout/section_success_0", de.bradetor.mobil.werkzeug.R.layout.section_success);
      sKeys.put("layout/section_title_0", de.bradetor.mobil.werkzeug.R.layout.section_title);
      sKeys.put("layout/section_werkzeug_bottom_sheet_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_bottom_sheet);
      sKeys.put("layout/section_werkzeug_bottom_sheet_footer_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_bottom_sheet_footer);
      sKeys.put("layout/section_werkzeug_buchung_date_header_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_buchung_date_header);
      sKeys.put("layout/section_werkzeug_buchung_scan_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_buchung_scan);
      sKeys.put("layout/section_werkzeug_buchung_state_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_buchung_state);
      sKeys.put("layout/section_werkzeug_buchung_summary_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_buchung_summary);
      sKeys.put("layout/section_werkzeug_detail_chip_section_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_detail_chip_section);
      sKeys.put("layout/section_werkzeug_detail_header_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_detail_header);
      sKeys.put("layout/section_werkzeug_details_bestandteil_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_bestandteil);
      sKeys.put("layout/section_werkzeug_details_dokument_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_dokument);
      sKeys.put("layout/section_werkzeug_details_feld_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_feld);
      sKeys.put("layout/section_werkzeug_details_historie_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_historie);
      sKeys.put("layout/section_werkzeug_details_infofeld_dokument_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_infofeld_dokument);
      sKeys.put("layout/section_werkzeug_details_kopfdaten_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_kopfdaten);
      // Last of the 91 entries. Every layout in INTERNAL_LAYOUT_ID_LOOKUP has at least one tag
      // here, and only fragment_werkzeug_scan has two.
      sKeys.put("layout/section_werkzeug_details_lagerort_0", de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_details_lagerort);
    }
  }
}
