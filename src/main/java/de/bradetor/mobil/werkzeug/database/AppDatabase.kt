/*
 * Declares the app's Room database: the @Database annotation fixes twenty entity tables and schema
 * version 4, and @TypeConverters adds the LocalDate and enum column mappings that Room uses when
 * it generates SQL for every entity and DAO. Room generates the concrete subclass at build time,
 * and that subclass implements each abstract getter below. Code reaches the tables only through
 * these DAO getters; the repositories in this package are handed single DAOs such as DMSEntryDao
 * and InfoFeldInhaltDao rather than the database itself.
 */
package de.bradetor.mobil.werkzeug.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import de.bradetor.mobil.commons.database.dao.DMSEntryDao
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.database.dao.AusgabenDao
import de.bradetor.mobil.werkzeug.database.dao.InfoFeldDefinitionDao
import de.bradetor.mobil.werkzeug.database.dao.InfoFeldInhaltDao
import de.bradetor.mobil.werkzeug.database.dao.KategorieDao
import de.bradetor.mobil.werkzeug.database.dao.LagerortDao
import de.bradetor.mobil.werkzeug.database.dao.MandantProfilDao
import de.bradetor.mobil.werkzeug.database.dao.MeldungDao
import de.bradetor.mobil.werkzeug.database.dao.MitarbeiterDao
import de.bradetor.mobil.werkzeug.database.dao.QualifikationDao
import de.bradetor.mobil.werkzeug.database.dao.SuchwortDao
import de.bradetor.mobil.werkzeug.database.dao.VorgangDao
import de.bradetor.mobil.werkzeug.database.dao.WartungsintervallDao
import de.bradetor.mobil.werkzeug.database.dao.WerkzeugBestandteilDao
import de.bradetor.mobil.werkzeug.database.dao.WerkzeugDao
import de.bradetor.mobil.werkzeug.database.dao.ZustandDao
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklisteDao
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenAntwortDao
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenDataDao
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenTemplateDao
import de.bradetor.mobil.werkzeug.database.model.Ausgabe
import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinition
import de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.database.model.MandantProfil
import de.bradetor.mobil.werkzeug.database.model.Meldung
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Qualifikation
import de.bradetor.mobil.werkzeug.database.model.Suchwort
import de.bradetor.mobil.werkzeug.database.model.Vorgang
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.database.model.WerkzeugBestandteil
import de.bradetor.mobil.werkzeug.database.model.Zustand
import de.bradetor.mobil.werkzeug.database.model.checkliste.Checkliste
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenData
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplate

// all database model-classes must be added manually to this array
@Database(entities = [
    Kategorie::class,
    Suchwort::class,
    Lagerort::class,
    Ausgabe::class,
    Mitarbeiter::class,
    Zustand::class,
    Werkzeug::class,
    WerkzeugBestandteil::class,
    Vorgang::class,
    Meldung::class,
    MandantProfil::class,
    Qualifikation::class,
    Wartungsintervall::class,
    InfoFeldDefinition::class,
    InfoFeldInhalt::class,

    Checkliste::class,
    ChecklistenTemplate::class,
    ChecklistenAntwort::class,
    ChecklistenData::class,

    DMSEntry::class
], version = 4)
/**
 * Converters listed here apply to every entity and DAO in this database. The enum converters store
 * ordinals, so reordering constants of any of these enums silently remaps rows already saved. Any
 * change to the entity list or their columns needs a version above 4, since Room refuses to open
 * a database whose schema no longer matches its version.
 */
@TypeConverters(LocalDateConverter::class, VorgangTypConverter::class, AusgabeTypConverter::class, InfoFeldTypConverter::class, AntwortTypConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements each abstract getter in its generated subclass, and it checks every DAO
     * query against the declared entities at compile time. A DAO whose SQL names a table missing
     * from the entities array fails the build rather than failing at runtime.
     */
    abstract fun kategorieDao(): KategorieDao
    abstract fun mandantProfilDao(): MandantProfilDao
    abstract fun qualifikationDao(): QualifikationDao
    abstract fun suchwortDao(): SuchwortDao
    abstract fun lagerortDao(): LagerortDao
    abstract fun ausgabenDao(): AusgabenDao
    abstract fun mitarbeiterDao(): MitarbeiterDao
    abstract fun zustandDao(): ZustandDao
    abstract fun werkzeugDao(): WerkzeugDao
    abstract fun werkzeugBestandteilDao(): WerkzeugBestandteilDao
    abstract fun wartungsintervallDao(): WartungsintervallDao
    abstract fun vorgangDao(): VorgangDao
    abstract fun meldungDao(): MeldungDao
    /**
     * The InfoFeldInhalt rows reached through this DAO type record the files that
     * InfoFeldInhaltRepository writes to disk.
     */
    abstract fun infoFeldDefinitionDao(): InfoFeldDefinitionDao
    abstract fun infoFeldInhaltDao(): InfoFeldInhaltDao

    /**
     * The four checklist DAOs pair one to one with the four entities from the checkliste model
     * package.
     */
    abstract fun checklisteDao(): ChecklisteDao
    abstract fun checklistenTemplateDao(): ChecklistenTemplateDao
    abstract fun checklistenAntwortDao(): ChecklistenAntwortDao
    abstract fun checklistenDataDao(): ChecklistenDataDao

    /**
     * DMSEntry and its DAO come from the commons module rather than this package. A column change
     * made in that module therefore changes this database's schema as well, and FotoRepository
     * works on the same DAO type.
     */
    abstract fun dmsEntryDao(): DMSEntryDao
}
