/*
 * Checks four behaviours of the Trampolin helpers under Robolectric. MagicFactory must build a
 * view model from a Bundle by matching its annotated constructor parameters. Dialogs made through
 * a view model must raise ShowAlertDialogRequestedEvent on the default EventBus and later route
 * their results to the right callbacks. StringListTypeConverter must round-trip lists, and
 * Boldifier must turn ** markers into a bold span. jump() runs before each test; the test class
 * also subscribes to the bus itself, so requested dialogs pile up in requests in the order they
 * are delivered.
 */
package de.velvorio.ms.util.trampolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.test.core.app.ApplicationProvider;

import de.velvorio.ms.util.trampolin.alert.AlertDialogStorage;
import de.velvorio.ms.util.trampolin.alert.ShowAlertDialogRequestedEvent;
import de.velvorio.ms.util.trampolin.args.BundleBuilder;
import de.velvorio.ms.util.trampolin.args.BundledEnum;
import de.velvorio.ms.util.trampolin.args.BundledInt;
import de.velvorio.ms.util.trampolin.args.BundledString;
import de.velvorio.ms.util.trampolin.args.MagicFactory;
import de.velvorio.ms.util.trampolin.room.converter.StringListTypeConverter;
import de.velvorio.ms.util.trampolin.util.Boldifier;
import de.velvorio.ms.util.trampolin.viewmodels.AlertDialogStorageAccessor;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import toothpick.Scope;

@RunWith(RobolectricTestRunner.class)
public class TrampolinRulesTest {

    public enum Art { FOTO, SCAN }

    public static class ArgsViewModel extends TrampolinViewModel {
        final String fotoId;
        final Art art;
        final int anzahl;

        /**
         * The annotation keys must match the Bundle keys the factory test writes; anzahl is left
         * out of that Bundle on purpose so its defaultValue of 5 is what arrives.
         */
        public ArgsViewModel(Scope scope, @BundledString(key = "fotoId") String fotoId,
                             @BundledEnum(key = "art") Art art,
                             @BundledInt(key = "anzahl", defaultValue = 5) int anzahl) {
            super(scope);
            this.fotoId = fotoId;
            this.art = art;
            this.anzahl = anzahl;
        }
    }

    /**
     * Only filled while this object is registered on the bus, so index 0 is the first dialog shown
     * in that window and index 1 the second.
     */
    private final List<ShowAlertDialogRequestedEvent> requests = new ArrayList<>();

    @Subscribe
    public void onRequest(ShowAlertDialogRequestedEvent event) {
        requests.add(event);
    }

    @Before
    public void jump() {
        // Gives the tests an application scope through Trampolin.getAppScope, which both the
        // factory and the view model constructor take.
        Trampolin.jump(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void viewModelGetsItsArgumentsFromTheBundle() {
        // The Bundle carries fotoId and art but no anzahl, so the check on anzahl expects the
        // annotation default 5 rather than 0.
        ArgsViewModel vm = new MagicFactory(Trampolin.getAppScope(),
                new BundleBuilder<>().with("fotoId", "F-1").with("art", Art.SCAN).getBundle())
                .create(ArgsViewModel.class);

        assertEquals("F-1", vm.fotoId);
        assertEquals(Art.SCAN, vm.art);
        assertEquals(5, vm.anzahl);
    }

    @Test
    public void dialogResultsRunTheCallbacksOfTheirButtonOrItem() {
        // Built directly rather than through the factory, since only the dialog handling is under
        // test here.
        ArgsViewModel vm = new ArgsViewModel(Trampolin.getAppScope(), "F-1", Art.FOTO, 1);
        List<String> ran = new ArrayList<>();
        // Registering just around the two show() calls makes requests hold exactly those two
        // events, button dialog first, list dialog second.
        EventBus.getDefault().register(this);
        vm.makeTrampolinDialog().setPositiveButton("Ja", () -> ran.add("ja")).show();
        vm.makeTrampolinDialog().setItems(new CharSequence[]{"a", "b"}, i -> ran.add("item" + i)).show();
        EventBus.getDefault().unregister(this);

        AlertDialogStorage storage = AlertDialogStorageAccessor.getFromViewModel(vm);
        int ja = requests.get(0).id;
        int items = requests.get(1).id;
        // The first query is expected to answer true and the next one false, so asking consumes
        // the pending state of that dialog.
        assertTrue(storage.hasDialogToBeShown(ja));
        assertFalse(storage.hasDialogToBeShown(ja));
        // The tag is the prefix plus the dialog id, e.g. id 7 gives "TrampolinAlertDialog7"; only
        // the button dialog is listed because only it was queried.
        assertEquals(List.of("TrampolinAlertDialog" + ja), storage.getShownDialogTags());
        // The expected list shows this result reaching the item callback with index 1.
        storage.onDialogResult(items, 3);
        // -1 is Android's positive-button value; the repeated delivery on the next line must not
        // run the callback again, as ran holds "ja" only once.
        storage.onDialogResult(ja, -1);
        storage.onDialogResult(ja, -1);
        // The order follows the onDialogResult calls, not the order in which the dialogs were
        // shown.
        assertEquals(List.of("item1", "ja"), ran);
    }

    @Test
    public void stringListsKeepOrderNullsAndEmptiness() {
        // A null and an empty string sit side by side so the round trip must keep them apart and
        // in place.
        List<String> codes = Arrays.asList("LAGER1", null, "");
        String stored = StringListTypeConverter.convertStringListToString(codes);

        assertEquals(codes, StringListTypeConverter.convertStringToStringList(stored));
        // An empty list has to come back empty, not as null or as a list holding one empty string.
        assertEquals(List.of(), StringListTypeConverter.convertStringToStringList(
                StringListTypeConverter.convertStringListToString(List.of())));
    }

    @Test
    public void boldifyDropsTheMarkersAndBoldsTheirText() {
        Spanned text = (Spanned) Boldifier.boldifyText("Kein Werkzeug für **Bohrer** gefunden.");

        assertEquals("Kein Werkzeug für Bohrer gefunden.", text.toString());
        // Span bounds are checked against the text after the markers are dropped, so they must
        // cover exactly the former marked word.
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("Bohrer", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
    }
}
