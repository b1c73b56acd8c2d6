/*
 * Local replacement of the company server, written for this project (stubs/server).
 * Store: the server's whole state. It is read from data.json at start, kept in memory and changed
 * by bookings, photo updates and document uploads while the server runs. Every change is appended
 * to the change feed that "aenderungen/{timestampAb}" serves, so the app's next sync brings it back.
 * All public-ish methods are synchronized: one lock for the whole state.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    /** An answer other than 2xx; the HTTP layer turns it into a PdsErrorBody JSON. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String hinweis) {
            super(hinweis);
            this.status = status;
        }
    }

    static final String WERKZEUGE = "werkzeuge", AUSGABEN = "ausgaben", PROFILE = "profile",
            MITARBEITER = "mitarbeiter", INTERVALLE = "wartungsintervalle", MELDUNGEN = "meldungen";

    /** Collection of data.json -> "typ" in the change feed (vorgaenge: taken from each record's typ). */
    private static final Map<String, String> FEED_TYP = new LinkedHashMap<>();

    static {
        String[][] pairs = {{WERKZEUGE, "WERKZEUG"}, {PROFILE, "PROFIL"}, {MITARBEITER, "MITARBEITER"},
                {"kategorien", "KATEGORIE"}, {"suchwoerter", "SUCHWORT"}, {"qualifikationen", "QUALIFIKATION"},
                {AUSGABEN, "AUSGABE"}, {"zustaende", "ZUSTAND"}, {INTERVALLE, "WARTUNGSINTERVALL"},
                {"checklisten", "CHECKLISTE"}, {MELDUNGEN, "MELDUNG"}, {"infofelddefinitionen", "INFOFIELD"},
                {"vorgaenge", null}, {"lagerorte", "LAGERORT"}};
        for (String[] p : pairs) FEED_TYP.put(p[0], p[1]);
    }

    /** Vorgang types that the change feed's typ enum names as such (others are sent as AUFTRAG). */
    private static final Set<String> VORGANG_FEED_TYP = Set.of("ABRUFAUFTRAG", "RUECKLAUF", "ANGEBOT", "AUFMASS",
            "AUFTRAG", "AUFTRAGSBESTAETIGUNG", "BEDARFSMELDUNG", "BESTELLUNG", "EINGANGSRECHNUNG", "GUTSCHRIFT",
            "LIEFERSCHEIN", "PREISANFRAGE", "PREISANGEBOT", "PROJEKT", "RECHNUNG", "RUECKLIEFERUNG", "RUECKNAHME",
            "WARENEINGANG", "WARTUNGSAUFTRAG", "WARTUNGSANGEBOT");

    /** Array fields of a tool that the app maps without a null check: always sent, maybe empty. */
    private static final String[] WERKZEUG_ARRAYS = {"bestandteile", "scanCodes", "suchwoerter", "qualifikationen",
            "detailFelder", "ausgaben", "wartungsIntervalle", "mandantenProfile", "dokumente"};

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final Pattern RELATIVE = Pattern.compile("(now|today)([+-]\\d+)?");

    private record Change(String uuid, String typ, String aktion, long stamp) {
    }

    private record StoredFile(String filename, String contentType, String datum, byte[] bytes, String md5) {
    }

    /** An announced document upload, keyed by its filetransferUUID. */
    private static final class Transfer {
        final String kind, target, filename;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int next, total;
        String checksum;
        boolean done;

        Transfer(String kind, String target, String filename) {
            this.kind = kind;
            this.target = target;
            this.filename = filename;
        }
    }

    /** A chunk of a stored file, with the values of the download headers. */
    record Chunk(byte[] bytes, String contentType, String checksum, String chunkChecksum, int chunk, int total) {
    }

    final String serverVersion;
    private final int pageSize, downloadChunk;
    private final Map<String, Map<String, JsonObject>> data = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, Transfer> transfers = new HashMap<>();
    private final List<Change> feed = new ArrayList<>();
    private final Map<String, Change> feedIndex = new HashMap<>();
    private long lastStamp;

    Store(Path dataFile, int pageSize, int downloadChunk) throws IOException {
        this.pageSize = pageSize;
        this.downloadChunk = downloadChunk;
        JsonObject root = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        resolveRelative(root);
        serverVersion = str(root, "serverVersion") != null ? str(root, "serverVersion") : "3.33.0";
        for (String coll : FEED_TYP.keySet()) {
            Map<String, JsonObject> records = new LinkedHashMap<>();
            for (JsonElement e : arr(root, coll)) records.put(need(e.getAsJsonObject(), "uuid"), e.getAsJsonObject());
            data.put(coll, records);
        }
        for (JsonElement e : arr(root, "dokumente")) {
            JsonObject d = e.getAsJsonObject();
            byte[] bytes = d.has("base64") ? Base64.getMimeDecoder().decode(need(d, "base64"))
                    : need(d, "text").getBytes(StandardCharsets.UTF_8);
            String name = need(d, "filename");
            files.put(need(d, "dmsUUID"), new StoredFile(name, contentType(name, bytes), str(d, "datum"), bytes, md5(bytes)));
        }
        // Links the data file leaves implicit: tool -> its Ausgaben and maintenance intervals.
        for (JsonObject w : coll(WERKZEUGE).values()) {
            for (String k : WERKZEUG_ARRAYS) if (!(w.get(k) instanceof JsonArray)) w.add(k, new JsonArray());
            for (JsonElement d : w.getAsJsonArray("dokumente")) {
                String ft = str(d.getAsJsonObject(), "filetransferUuid");
                if (ft != null) transfers.put(ft, new Transfer("dokument", str(w, "uuid"), str(d.getAsJsonObject(), "filename")));
            }
        }
        for (JsonObject a : coll(AUSGABEN).values()) {
            if (!a.has("erledigt")) a.addProperty("erledigt", false);
            addUnique(tool(str(a, "werkzeug")), "ausgaben", str(a, "uuid"));
        }
        for (JsonObject iv : coll(INTERVALLE).values()) addUnique(tool(str(iv, "werkzeug")), "wartungsIntervalle", str(iv, "uuid"));
        for (JsonObject c : coll("checklisten").values()) {
            if (!(c.get("zeilen") instanceof JsonArray)) c.add("zeilen", new JsonArray());
            for (JsonElement z : c.getAsJsonArray("zeilen"))
                if (!(z.getAsJsonObject().get("antwortMoeglichkeit") instanceof JsonArray))
                    z.getAsJsonObject().add("antwortMoeglichkeit", new JsonArray());
        }
        // The feed starts with every record as NEW, so a first sync (timestampAb 0) gets everything.
        for (String coll : data.keySet()) for (JsonObject r : data.get(coll).values()) touch(coll, r, "NEW");
    }

    // ------------------------------------------------------------------ reading

    synchronized boolean authorized(String clientId, String credentials) {
        JsonObject p = profileOf(clientId);
        return p != null && credentials != null && monteurIds(p).contains(credentials);
    }

    synchronized boolean knownMonteur(String monteurId) {
        for (JsonObject p : coll(PROFILE).values()) if (monteurIds(p).contains(monteurId)) return true;
        return false;
    }

    synchronized JsonObject profile(String deviceId) {
        JsonObject p = profileOf(deviceId);
        if (p == null) throw new Fail(404, "Kein Profil für Gerät " + deviceId);
        return publicCopy(p);
    }

    synchronized JsonObject changesSince(long timestampAb) {
        List<Change> after = new ArrayList<>();
        for (Change c : feed) if (c.stamp > timestampAb) after.add(c); // feed is ordered by stamp
        int n = Math.min(pageSize, after.size());
        JsonArray list = new JsonArray();
        for (Change c : after.subList(0, n)) {
            JsonObject o = new JsonObject();
            o.addProperty("uuid", c.uuid);
            o.addProperty("zeitstempel", formatTime(c.stamp));
            o.addProperty("typ", c.typ);
            o.addProperty("aktion", c.aktion);
            list.add(o);
        }
        Map<String, Long> rest = new LinkedHashMap<>();
        for (Change c : after.subList(n, after.size())) rest.merge(c.typ, 1L, Long::sum);
        JsonArray infos = new JsonArray();
        rest.forEach((typ, anzahl) -> {
            JsonObject i = new JsonObject();
            i.addProperty("typ", typ);
            i.addProperty("anzahl", anzahl);
            infos.add(i);
        });
        JsonObject res = new JsonObject();
        res.addProperty("uuid", UUID.randomUUID().toString());
        res.add("aenderungen", list);
        res.addProperty("weitereAenderungen", !rest.isEmpty());
        res.add("weitereAenderungenInfos", infos);
        return res;
    }

    /** The records of one collection whose uuids were asked for, in the order asked; unknown ones are left out. */
    synchronized JsonArray list(String coll, JsonElement body) {
        if (!(body instanceof JsonArray ids)) throw new Fail(400, "Erwartet wird ein JSON-Array von UUIDs");
        Map<String, JsonObject> records = coll(coll);
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonElement id : ids) {
            if (!(id instanceof JsonPrimitive)) throw new Fail(400, "UUIDs müssen Zeichenketten sein");
            JsonObject r = records.get(id.getAsString());
            if (r != null && seen.add(id.getAsString())) out.add(publicCopy(r));
        }
        return out;
    }

    /** Content of a tool's document-type info field (id = the tool's detailFeld uuid). */
    synchronized JsonObject infoFieldContent(String id) {
        for (JsonObject w : coll(WERKZEUGE).values()) {
            for (JsonElement e : w.getAsJsonArray("detailFelder")) {
                JsonObject f = e.getAsJsonObject();
                if (!id.equals(str(f, "uuid"))) continue;
                StoredFile sf = files.get(str(f, "_dokument"));
                if (sf == null) throw new Fail(404, "Infofeld " + id + " hat keinen Dateiinhalt");
                JsonObject def = coll("infofelddefinitionen").get(str(f, "infoField"));
                JsonObject o = new JsonObject();
                o.addProperty("uuid", id);
                o.addProperty("name", sf.filename);
                o.addProperty("contentType", sf.contentType);
                o.addProperty("content", Base64.getEncoder().encodeToString(sf.bytes));
                o.addProperty("datum", sf.datum);
                o.addProperty("bemerkung", def != null ? str(def, "bezeichnung") : null);
                o.addProperty("art", def != null && "IMAGE".equals(str(def, "typ")) ? "BILD" : "DOKUMENTATION");
                o.addProperty("zumMailversandAusgewaehlt", false);
                return o;
            }
        }
        throw new Fail(404, "Infofeld unbekannt: " + id);
    }

    // ------------------------------------------------------------------ profile / tool update

    synchronized void setRegId(String clientId, JsonElement body) {
        if (!(body instanceof JsonObject b) || str(b, "regId") == null) throw new Fail(400, "regId fehlt");
        JsonObject p = profileOf(clientId);
        p.addProperty("regID", str(b, "regId"));
        touch(PROFILE, p, "UPDATE");
    }

    /** werkzeug/update {uuid, bild}: bild = filetransferUuid of the photo the app uploads next (null removes it). */
    synchronized JsonObject updateWerkzeug(String clientId, JsonElement body) {
        if (!(body instanceof JsonObject b)) throw new Fail(400, "JSON-Objekt erwartet");
        String uuid = str(b, "uuid"), bild = str(b, "bild");
        JsonObject res = new JsonObject();
        res.addProperty("uuid", UUID.randomUUID().toString());
        JsonObject w = coll(WERKZEUGE).get(uuid);
        String fehler = w == null ? "Werkzeug unbekannt"
                : !flag(profileOf(clientId), "werkzeugEditierenErlaubt") ? "Werkzeuge bearbeiten ist für dieses Gerät nicht erlaubt" : null;
        if (fehler != null) {
            JsonObject f = new JsonObject();
            f.addProperty("werkzeug", uuid);
            f.add("errorType", errorType(w == null ? 2 : 1, fehler, List.of()));
            f.addProperty("typ", "FEHLER");
            res.add("werkzeugUpdateFehlerRESTModel", f);
            return res;
        }
        if (bild == null) {
            w.remove("bild");
            touch(WERKZEUGE, w, "UPDATE");
        } else {
            // the app sends the update again while the tool waits for the next sync: an upload under way goes on
            transfers.putIfAbsent(bild, new Transfer("bild", uuid, "werkzeug-" + str(w, "bezeichnung").replaceAll("\\W+", "_")));
        }
        res.add("werkzeugRESTModel", publicCopy(w));
        return res;
    }

    // ------------------------------------------------------------------ bookings

    /** werkzeug/ausgaben/addAusleihe: issue, reservation, maintenance (typ), hand-over (werkzeugTausch). */
    synchronized JsonObject addAusleihe(String clientId, JsonElement body) {
        if (!(body instanceof JsonObject b)) throw new Fail(400, "JSON-Objekt erwartet");
        JsonObject profil = profileOf(clientId);
        String typ = orDefault(str(b, "typ"), "AUSLEIHE"), modus = orDefault(str(b, "modus"), "DIREKT_BUCHEN");
        if (!Set.of("AUSLEIHE", "RESERVIERUNG", "WARTUNG", "INVENTUR").contains(typ)) throw new Fail(400, "typ unbekannt: " + typ);
        if (!Set.of("NUR_PRUEFEN", "DIREKT_BUCHEN", "BUCHEN_FORCIEREN").contains(modus)) throw new Fail(400, "modus unbekannt: " + modus);
        boolean tausch = b.has("werkzeugTausch") && b.get("werkzeugTausch").getAsBoolean();
        String mitarbeiter = str(b, "mitarbeiter"), vorgang = str(b, "vorgang"), lagerort = str(b, "ausgabeLagerOrt");
        long start = orNow(parseTime(b.get("ausgabeZeitpunkt")));
        Long end = parseTime(b.get("ruecknahmeZeitpunkt"));
        if (end == null && typ.equals("RESERVIERUNG")) end = start + 86_400_000L;

        // Checks that concern the whole request; they are reported for every tool in it.
        String headerFehler = null;
        int headerCode = 1;
        String erlaubt = switch (typ) {
            case "RESERVIERUNG" -> "reservierungErlaubt";
            case "WARTUNG" -> "wartungErlaubt";
            default -> tausch ? "tauschenErlaubt" : "ausgabeErlaubt";
        };
        if (!flag(profil, erlaubt) || (tausch && !flag(profil, "ausgabeErlaubt"))) {
            headerFehler = "Buchungsart " + (tausch ? "Übergabe" : typ) + " ist für dieses Gerät nicht erlaubt";
        } else if (mitarbeiter == null || !coll(MITARBEITER).containsKey(mitarbeiter)) {
            headerCode = 5;
            headerFehler = "Mitarbeiter unbekannt";
        } else if (vorgang != null && !coll("vorgaenge").containsKey(vorgang)) {
            headerCode = 5;
            headerFehler = "Vorgang unbekannt";
        } else if (lagerort != null && !coll("lagerorte").containsKey(lagerort)) {
            headerCode = 5;
            headerFehler = "Lagerort unbekannt";
        } else if (end != null && end < start) {
            headerCode = 9;
            headerFehler = "Rückgabezeitpunkt liegt vor dem Ausgabezeitpunkt";
        }

        JsonArray ausgaben = new JsonArray(), fehlerListe = new JsonArray();
        for (JsonElement e : arr(b, "werkzeugAnfragen")) {
            JsonObject anfrage = e.getAsJsonObject();
            String wUuid = str(anfrage, "werkzeug");
            JsonObject w = coll(WERKZEUGE).get(wUuid);
            List<JsonObject> fehler = new ArrayList<>();
            if (headerFehler != null) {
                fehler.add(fehler(wUuid, null, headerCode, headerFehler, List.of(), true));
            } else if (w == null) {
                fehler.add(fehler(wUuid, null, 2, "Werkzeug unbekannt", List.of(), true));
            } else if (str(anfrage, "ausgabeZustand") != null && !coll("zustaende").containsKey(str(anfrage, "ausgabeZustand"))) {
                fehler.add(fehler(wUuid, null, 5, "Zustand unbekannt", List.of(), true));
            } else {
                checkAusleihe(w, typ, tausch, mitarbeiter, start, end, fehler);
            }
            boolean blocked = modus.equals("NUR_PRUEFEN");
            for (JsonObject f : fehler) blocked |= "FEHLER".equals(str(f, "typ")) || !modus.equals("BUCHEN_FORCIEREN");
            if (blocked) {
                fehler.forEach(fehlerListe::add); // warnings overridden by BUCHEN_FORCIEREN are not reported
            } else {
                ausgaben.add(publicCopy(bookAusleihe(w, anfrage, typ, tausch, mitarbeiter, vorgang, lagerort, start, end)));
            }
        }
        return meldung(ausgaben, fehlerListe);
    }

    private void checkAusleihe(JsonObject w, String typ, boolean tausch, String mitarbeiter, long start, Long end,
                               List<JsonObject> fehler) {
        String wUuid = str(w, "uuid");
        List<String> ausgegeben = new ArrayList<>(), reserviert = new ArrayList<>();
        for (JsonObject a : openAusgaben(wUuid)) {
            String aTyp = str(a, "ausgabeTyp");
            if ("RESERVIERUNG".equals(aTyp)) {
                boolean overlap = overlaps(start, end, orNow(parseTime(a.get("ausgabeZeitpunkt"))), parseTime(a.get("ruecknahmeZeitpunkt")));
                // a reservation clashes with any other reservation, an issue only with other people's
                if (overlap && (typ.equals("RESERVIERUNG") || !mitarbeiter.equals(str(a, "mitarbeiter"))))
                    reserviert.add(str(a, "uuid"));
            } else if (!typ.equals("RESERVIERUNG") && !(tausch && "AUSLEIHE".equals(aTyp))) {
                ausgegeben.add(str(a, "uuid"));
            }
        }
        if (!ausgegeben.isEmpty())
            fehler.add(fehler(wUuid, ausgegeben.get(0), 6, "Werkzeug ist bereits ausgegeben", ausgegeben, true));
        if (!reserviert.isEmpty()) {
            fehler.add(typ.equals("RESERVIERUNG")
                    ? fehler(wUuid, reserviert.get(0), 8, "Werkzeug ist im gewünschten Zeitraum bereits reserviert", reserviert, true)
                    : fehler(wUuid, reserviert.get(0), 3, "Werkzeug ist reserviert", reserviert, false));
        }
        if (!typ.equals("WARTUNG")) {
            List<String> fehlend = new ArrayList<>();
            JsonArray hat = coll(MITARBEITER).get(mitarbeiter).getAsJsonArray("qualifikationen");
            for (JsonElement q : w.getAsJsonArray("qualifikationen")) if (hat == null || !hat.contains(q)) fehlend.add(q.getAsString());
            if (!fehlend.isEmpty())
                fehler.add(fehler(wUuid, null, 4, "Dem Mitarbeiter fehlt eine erforderliche Qualifikation", fehlend, false));
        }
    }

    private JsonObject bookAusleihe(JsonObject w, JsonObject anfrage, String typ, boolean tausch, String mitarbeiter,
                                    String vorgang, String lagerort, long start, Long end) {
        String wUuid = str(w, "uuid");
        for (JsonObject a : openAusgaben(wUuid)) {
            String aTyp = str(a, "ausgabeTyp");
            boolean handOver = tausch && "AUSLEIHE".equals(aTyp);
            // issuing to someone consumes that person's own reservation for the same time
            boolean ownReservation = !typ.equals("RESERVIERUNG") && "RESERVIERUNG".equals(aTyp)
                    && mitarbeiter.equals(str(a, "mitarbeiter"))
                    && overlaps(start, end, orNow(parseTime(a.get("ausgabeZeitpunkt"))), parseTime(a.get("ruecknahmeZeitpunkt")));
            if (handOver || ownReservation) {
                a.addProperty("erledigt", true);
                a.addProperty("ruecknahmeZeitpunkt", formatTime(start));
                touch(AUSGABEN, a, "UPDATE");
            }
        }
        String uuid = UUID.randomUUID().toString();
        JsonObject a = new JsonObject();
        a.addProperty("uuid", uuid);
        a.addProperty("werkzeug", wUuid);
        a.addProperty("mitarbeiter", mitarbeiter);
        a.addProperty("ausgabeTyp", typ);
        a.addProperty("vorgang", vorgang);
        a.addProperty("ausgabeZeitpunkt", formatTime(start));
        a.addProperty("ruecknahmeZeitpunkt", end == null ? null : formatTime(end));
        a.addProperty("erledigt", false);
        a.addProperty("ausgabeBemerkung", str(anfrage, "bemerkung"));
        a.addProperty("ausgabeZustand", str(anfrage, "ausgabeZustand"));
        a.addProperty("ausgabeLagerOrt", lagerort);
        a.addProperty("werkzeugTausch", tausch);
        a.add("dokumente", announceDokumente(anfrage, uuid, new JsonArray()));
        coll(AUSGABEN).put(uuid, a);
        touch(AUSGABEN, a, "NEW");
        addUnique(w, "ausgaben", uuid);
        if (str(a, "ausgabeZustand") != null) w.addProperty("zustand", str(a, "ausgabeZustand"));
        touch(WERKZEUGE, w, "UPDATE");
        return a;
    }

    /** werkzeug/ausgaben/addRuecknahme: closes the Ausgaben named by werkzeugRuecknahmen[].uuid. */
    synchronized JsonObject addRuecknahme(String clientId, JsonElement body) {
        if (!(body instanceof JsonObject b)) throw new Fail(400, "JSON-Objekt erwartet");
        boolean erlaubt = flag(profileOf(clientId), "rueckgabeErlaubt");
        long zeit = orNow(parseTime(b.get("ruecknahmeZeitpunkt")));
        String lagerort = str(b, "ruecknahmeLagerOrt");
        boolean lagerortOk = lagerort == null || coll("lagerorte").containsKey(lagerort);
        JsonArray ausgaben = new JsonArray(), fehlerListe = new JsonArray();
        for (JsonElement e : arr(b, "werkzeugRuecknahmen")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject a = coll(AUSGABEN).get(str(r, "uuid"));
            String wUuid = a == null ? null : str(a, "werkzeug"), zustand = str(r, "ruecknahmeZustand");
            JsonObject f = a == null ? fehler(null, str(r, "uuid"), 2, "Ausgabe unbekannt", List.of(), true)
                    : !erlaubt ? fehler(wUuid, str(a, "uuid"), 1, "Rücknahme ist für dieses Gerät nicht erlaubt", List.of(), true)
                    : a.get("erledigt").getAsBoolean() ? fehler(wUuid, str(a, "uuid"), 7, "Werkzeug wurde bereits zurückgenommen", List.of(), true)
                    : !lagerortOk ? fehler(wUuid, str(a, "uuid"), 5, "Lagerort unbekannt", List.of(), true)
                    : zustand != null && !coll("zustaende").containsKey(zustand) ? fehler(wUuid, str(a, "uuid"), 5, "Zustand unbekannt", List.of(), true)
                    : null;
            if (f != null) {
                fehlerListe.add(f);
                continue;
            }
            a.addProperty("erledigt", true);
            a.addProperty("ruecknahmeZeitpunkt", formatTime(zeit));
            a.addProperty("ruecknahmeBemerkung", str(r, "bemerkung"));
            a.addProperty("ruecknahmeZustand", zustand);
            a.addProperty("ruecknahmeLagerOrt", lagerort);
            JsonArray docs = a.get("dokumente") instanceof JsonArray d ? d : new JsonArray();
            a.add("dokumente", announceDokumente(r, str(a, "uuid"), docs));
            touch(AUSGABEN, a, "UPDATE");
            JsonObject w = tool(wUuid);
            if (w != null) {
                if (zustand != null) w.addProperty("zustand", zustand);
                if (lagerort != null) w.addProperty("lagerOrt", lagerort);
                touch(WERKZEUGE, w, "UPDATE");
                for (JsonElement iv : arr(r, "wartungsIntervalle")) wartungErledigt(w, a, iv.getAsJsonObject());
            }
            ausgaben.add(publicCopy(a));
        }
        return meldung(ausgaben, fehlerListe);
    }

    /** A maintenance interval done on return: next date moves on, the filled checklists are kept, a message is added. */
    private void wartungErledigt(JsonObject w, JsonObject ausgabe, JsonObject detail) {
        JsonObject iv = coll(INTERVALLE).get(str(detail, "uuid"));
        if (iv == null || !str(w, "uuid").equals(str(iv, "werkzeug"))) return;
        int tage = iv.has("_intervallTage") ? iv.get("_intervallTage").getAsInt() : 365;
        String next = LocalDate.now().plusDays(tage).toString();
        iv.addProperty("nextDate", next);
        JsonArray listen = arr(detail, "werkzeugChecklisten");
        if (!(iv.get("_protokolle") instanceof JsonArray)) iv.add("_protokolle", new JsonArray());
        iv.getAsJsonArray("_protokolle").addAll(listen);
        touch(INTERVALLE, iv, "UPDATE");
        int antworten = 0;
        for (JsonElement l : listen)
            for (JsonElement z : arr(l.getAsJsonObject(), "zeilen"))
                for (JsonElement m : arr(z.getAsJsonObject(), "antwortMoeglichkeit"))
                    for (String k : List.of("checkboxAntwort", "textEingabe", "nummernEingabe", "datumEingabe", "selektierterComboboxIndex"))
                        if (m.getAsJsonObject().has(k) && !m.getAsJsonObject().get(k).isJsonNull()) antworten++;
        JsonObject m = new JsonObject();
        m.addProperty("uuid", UUID.randomUUID().toString());
        m.addProperty("zeitpunkt", formatTime(System.currentTimeMillis()));
        m.addProperty("bezeichnung", "Wartung erledigt: " + str(iv, "bezeichnung"));
        m.addProperty("text", str(w, "bezeichnung") + ": " + listen.size() + " Checkliste(n) mit " + antworten
                + " Antwort(en) übermittelt. Nächste Fälligkeit: " + next + ".");
        m.addProperty("referenzAusgabe", str(ausgabe, "uuid"));
        coll(MELDUNGEN).put(str(m, "uuid"), m);
        touch(MELDUNGEN, m, "NEW");
    }

    private JsonArray announceDokumente(JsonObject anfrage, String ausgabeUuid, JsonArray into) {
        for (JsonElement e : arr(anfrage, "dokumente")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            String dms = orDefault(str(d, "dmsUUID"), str(d, "uuid"));
            if (str(d, "uuid") == null) d.addProperty("uuid", dms);
            String ft = str(d, "filetransferUuid");
            if (ft != null) transfers.put(ft, new Transfer("ausgabe", ausgabeUuid, str(d, "filename")));
            into.add(d);
        }
        return into;
    }

    // ------------------------------------------------------------------ documents (dimex)

    /** One chunk of an upload (POST or PUT /pds/dimex); returns true when the file is complete. */
    synchronized boolean upload(String filetransferUuid, String dmsUuid, String checksum, String chunkChecksum,
                                int chunk, int totalChunks, byte[] body) {
        Transfer t = transfers.get(filetransferUuid);
        if (t == null) throw new Fail(409, "Dem Server ist die FiletransferUUID unbekannt: " + filetransferUuid);
        if (!md5(body).equalsIgnoreCase(chunkChecksum)) throw new Fail(400, "chunkChecksum passt nicht zu Chunk " + chunk);
        if (chunk == 0) {
            t.buf = new ByteArrayOutputStream();
            t.next = 0;
            t.total = totalChunks;
            t.checksum = checksum;
            t.done = false;
        } else if (chunk < t.next) {
            return t.done; // a repeated chunk that was already taken
        }
        if (chunk != t.next || totalChunks != t.total) throw new Fail(400, "Chunk " + chunk + " erwartet " + t.next + "/" + t.total);
        if (t.buf.size() + body.length > 64 << 20) throw new Fail(413, "Datei zu groß");
        t.buf.writeBytes(body);
        t.next++;
        if (t.next < t.total) return false;
        byte[] bytes = t.buf.toByteArray();
        if (!md5(bytes).equalsIgnoreCase(t.checksum)) {
            t.next = 0;
            t.buf = new ByteArrayOutputStream();
            throw new Fail(400, "checksum der Datei passt nicht; Übertragung verworfen");
        }
        t.done = true;
        String name = t.filename != null ? t.filename : dmsUuid;
        files.put(dmsUuid, new StoredFile(name, contentType(name, bytes), LocalDate.now().toString(), bytes, md5(bytes)));
        if (t.kind.equals("bild") && tool(t.target) != null) {
            tool(t.target).addProperty("bild", dmsUuid);
            touch(WERKZEUGE, tool(t.target), "UPDATE");
        } else if (t.kind.equals("ausgabe") && coll(AUSGABEN).containsKey(t.target)) {
            touch(AUSGABEN, coll(AUSGABEN).get(t.target), "UPDATE");
        } else if (t.kind.equals("dokument") && tool(t.target) != null) {
            touch(WERKZEUGE, tool(t.target), "UPDATE");
        }
        return true;
    }

    synchronized Chunk download(String dmsUuid, int chunk) {
        StoredFile f = files.get(dmsUuid);
        if (f == null) throw new Fail(404, "Dokument unbekannt: " + dmsUuid);
        int total = Math.max(1, (f.bytes.length + downloadChunk - 1) / downloadChunk);
        if (chunk < 0 || chunk >= total) throw new Fail(400, "chunk " + chunk + " außerhalb 0.." + (total - 1));
        int from = chunk * downloadChunk, to = Math.min(f.bytes.length, from + downloadChunk);
        byte[] part = java.util.Arrays.copyOfRange(f.bytes, from, to);
        return new Chunk(part, f.contentType, f.md5, md5(part), chunk, total);
    }

    // ------------------------------------------------------------------ helpers

    private Map<String, JsonObject> coll(String name) {
        Map<String, JsonObject> m = data.get(name);
        if (m == null) throw new Fail(404, "Liste unbekannt: " + name);
        return m;
    }

    private JsonObject tool(String uuid) {
        return uuid == null ? null : coll(WERKZEUGE).get(uuid);
    }

    private JsonObject profileOf(String deviceId) {
        for (JsonObject p : coll(PROFILE).values()) {
            JsonElement dev = p.get("mobilDevice");
            if (deviceId != null && dev instanceof JsonObject d && deviceId.equals(str(d, "mobilDeviceId"))) return p;
        }
        return null;
    }

    private static Set<String> monteurIds(JsonObject profile) {
        Set<String> ids = new HashSet<>();
        for (JsonElement m : arr(profile, "mandantMobilProfile")) {
            String id = str(m.getAsJsonObject(), "monteurId");
            if (id != null) ids.add(id);
        }
        return ids;
    }

    private List<JsonObject> openAusgaben(String werkzeug) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject a : coll(AUSGABEN).values())
            if (werkzeug.equals(str(a, "werkzeug")) && !a.get("erledigt").getAsBoolean()) open.add(a);
        return open;
    }

    private void touch(String coll, JsonObject rec, String aktion) {
        String typ = FEED_TYP.get(coll);
        if (typ == null) {
            String t = orDefault(str(rec, "typ"), "AUFTRAG");
            typ = t.equals("SERVICEAUFTRAG") ? "SERVICE_AUFTRAG" : VORGANG_FEED_TYP.contains(t) ? t : "AUFTRAG";
        }
        String key = typ + '|' + str(rec, "uuid");
        Change old = feedIndex.remove(key);
        if (old != null) feed.remove(old); // only the latest change of a record stays in the feed
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1); // unique, rising stamps
        Change c = new Change(str(rec, "uuid"), typ, aktion, lastStamp);
        feed.add(c);
        feedIndex.put(key, c);
    }

    private static JsonObject meldung(JsonArray ausgaben, JsonArray fehler) {
        JsonObject res = new JsonObject();
        res.add("ausgaben", ausgaben);
        res.add("ausgabeFehler", fehler);
        res.addProperty("uuid", UUID.randomUUID().toString());
        return res;
    }

    private static JsonObject fehler(String werkzeug, String ausleihe, int code, String text, List<String> payload, boolean error) {
        JsonObject f = new JsonObject();
        f.addProperty("werkzeug", werkzeug);
        f.addProperty("ausleihe", ausleihe);
        f.add("errorType", errorType(code, text, payload));
        f.addProperty("typ", error ? "FEHLER" : "WARNUNG");
        return f;
    }

    private static JsonObject errorType(int code, String text, List<String> payload) {
        JsonObject t = new JsonObject();
        t.addProperty("code", code);
        t.addProperty("text", text);
        JsonArray p = new JsonArray();
        payload.forEach(p::add);
        t.add("payload", p);
        return t;
    }

    /** Deep copy without the server-only keys (those starting with "_"). */
    private static JsonObject publicCopy(JsonObject o) {
        return (JsonObject) strip(o);
    }

    private static JsonElement strip(JsonElement e) {
        if (e instanceof JsonObject o) {
            JsonObject c = new JsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet())
                if (!en.getKey().startsWith("_")) c.add(en.getKey(), strip(en.getValue()));
            return c;
        }
        if (e instanceof JsonArray a) {
            JsonArray c = new JsonArray();
            for (JsonElement x : a) c.add(strip(x));
            return c;
        }
        return e.deepCopy();
    }

    /** Data-file shorthand: "now", "now+3", "now-5" (days) become date-times, "today±N" dates. */
    private static JsonElement resolveRelative(JsonElement e) {
        if (e instanceof JsonObject o) {
            for (Map.Entry<String, JsonElement> en : o.entrySet()) en.setValue(resolveRelative(en.getValue()));
        } else if (e instanceof JsonArray a) {
            for (int i = 0; i < a.size(); i++) a.set(i, resolveRelative(a.get(i)));
        } else if (e instanceof JsonPrimitive p && p.isString()) {
            Matcher m = RELATIVE.matcher(p.getAsString());
            if (m.matches()) {
                int days = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
                return new JsonPrimitive(m.group(1).equals("today") ? LocalDate.now().plusDays(days).toString()
                        : formatTime(System.currentTimeMillis() + days * 86_400_000L));
            }
        }
        return e;
    }

    static String formatTime(long millis) {
        return DATE_TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    /** Accepts ISO-8601 date-times with or without offset/fraction, plain dates, or epoch millis. */
    static Long parseTime(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e instanceof JsonPrimitive p && p.isNumber()) return p.getAsLong();
        String s = e.getAsString().trim();
        try {
            return OffsetDateTime.parse(s).toInstant().toEpochMilli();
        } catch (DateTimeParseException ignored) {
        }
        try {
            return LocalDateTime.parse(s).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException ignored) {
        }
        try {
            return LocalDate.parse(s).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException ex) {
            throw new Fail(400, "Zeitpunkt nicht lesbar: " + s);
        }
    }

    private static boolean overlaps(long s1, Long e1, long s2, Long e2) {
        return s1 < (e2 == null ? Long.MAX_VALUE : e2) && s2 < (e1 == null ? Long.MAX_VALUE : e1);
    }

    private static long orNow(Long t) {
        return t != null ? t : System.currentTimeMillis();
    }

    private static String orDefault(String s, String d) {
        return s != null ? s : d;
    }

    private static boolean flag(JsonObject o, String key) {
        return o != null && o.get(key) instanceof JsonPrimitive p && p.getAsBoolean();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) throw new IllegalArgumentException("data file: \"" + key + "\" missing in " + o);
        return s;
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.get(key) instanceof JsonArray a ? a : new JsonArray();
    }

    private static void addUnique(JsonObject o, String key, String value) {
        if (o == null || value == null) return;
        if (!(o.get(key) instanceof JsonArray)) o.add(key, new JsonArray());
        JsonPrimitive v = new JsonPrimitive(value);
        if (!o.getAsJsonArray(key).contains(v)) o.getAsJsonArray(key).add(v);
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(String name, byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F') return "application/pdf";
        String n = name.toLowerCase();
        return n.endsWith(".txt") ? "text/plain" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".png") ? "image/png" : n.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
    }
}
