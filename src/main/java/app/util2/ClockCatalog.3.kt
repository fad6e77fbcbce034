package app.util2

import android.content.Context
import androidx.core.content.ContextCompat
import app.clock.ClockDetails

/**
 * Holds the analog clock catalog. The only state is the nullable clocks field. The list itself is
 * rebuilt from resources on every call to buildClockList.
 */
object ClockCatalog {

    @JvmField
    var clocks: ArrayList<ClockDetails>? = null

    // Builds every analog clock entry with its four drawables and flags, in display order.
    @JvmStatic
    fun buildClockList(context: Context): List<ClockDetails> {
        // Every call resolves four drawables for each of the 120 entries, so one call makes 480
        // getDrawable lookups. Keep calls off hot paths, or keep the returned list.
        // ContextCompat.getDrawable throws Resources.NotFoundException when an id does not exist,
        // so one stale id makes the whole build fail rather than leaving a null in a single entry.
        // Drawables are resolved against this context's resources and theme, so different contexts
        // can give different images.
        val clockDetails1 = ClockDetails(
            "clk_ny_1", "analog", "design",
            ContextCompat.getDrawable(context, 2131233220),
            ContextCompat.getDrawable(context, 2131233226),
            ContextCompat.getDrawable(context, 2131233232),
            ContextCompat.getDrawable(context, 2131233244),
            false, true, true, false
        )

        val clockDetails2 = ClockDetails(
            "clk_ny_2", "analog", "design",
            ContextCompat.getDrawable(context, 2131233221),
            ContextCompat.getDrawable(context, 2131233227),
            ContextCompat.getDrawable(context, 2131233233),
            ContextCompat.getDrawable(context, 2131233245),
            false, true, true, false
        )

        val clockDetails3 = ClockDetails(
            "clk_ny_3", "analog", "design",
            ContextCompat.getDrawable(context, 2131233222),
            ContextCompat.getDrawable(context, 2131233228),
            ContextCompat.getDrawable(context, 2131233234),
            ContextCompat.getDrawable(context, 2131233246),
            false, true, true, false
        )

        val clockDetails4 = ClockDetails(
            "clk_ny_4", "analog", "design",
            ContextCompat.getDrawable(context, 2131233223),
            ContextCompat.getDrawable(context, 2131233229),
            ContextCompat.getDrawable(context, 2131233235),
            ContextCompat.getDrawable(context, 2131233247),
            false, true, true, false
        )

        val clockDetails5 = ClockDetails(
            "clk_ny_5", "analog", "design",
            ContextCompat.getDrawable(context, 2131233224),
            ContextCompat.getDrawable(context, 2131233230),
            ContextCompat.getDrawable(context, 2131233236),
            ContextCompat.getDrawable(context, 2131233248),
            false, true, true, false
        )

        val clockDetails6 = ClockDetails(
            "clk_ny_6", "analog", "design",
            ContextCompat.getDrawable(context, 2131233225),
            ContextCompat.getDrawable(context, 2131233231),
            ContextCompat.getDrawable(context, 2131233237),
            ContextCompat.getDrawable(context, 2131233249),
            false, true, true, false
        )

        // "clock1" sits at position 6, after the six "clk_ny_" entries. The numbers inside the ids
        // do not track list position. clock1 is at index 6, clock5 at 9, clock60 at 63 and clock97
        // at 99, because some numbers are skipped. Look entries up by id string, never by
        // computing an index from the number.
        val clockDetails7 = ClockDetails(
            "clock1", "analog", "design",
            ContextCompat.getDrawable(context, 2131233272),
            ContextCompat.getDrawable(context, 2131233269),
            ContextCompat.getDrawable(context, 2131233270),
            ContextCompat.getDrawable(context, 2131233271),
            false, true, true, false
        )

        // clock2 passes false for all four flags, unlike the default pattern. It and clock8 and
        // clock12 are the only entries with every flag false.
        val clockDetails8 = ClockDetails(
            "clock2", "analog", "design",
            ContextCompat.getDrawable(context, 2131233275),
            ContextCompat.getDrawable(context, 2131233277),
            ContextCompat.getDrawable(context, 2131233278),
            ContextCompat.getDrawable(context, 2131233332),
            false, false, false, false
        )

        // clock3 passes false, true, false, false. The third flag is false here, while the default
        // pattern has it true. The same pattern appears on clock7, clock9, clock10 and clock11.
        val clockDetails9 = ClockDetails(
            "clock3", "analog", "design",
            ContextCompat.getDrawable(context, 2131233281),
            ContextCompat.getDrawable(context, 2131233283),
            ContextCompat.getDrawable(context, 2131233284),
            ContextCompat.getDrawable(context, 2131233285),
            false, true, false, false
        )

        // clock5 is the only entry whose first flag is true. Its pattern is true, false, false,
        // false. Any code that filters on the first flag will match this entry alone.
        val clockDetails10 = ClockDetails(
            "clock5", "analog", "design",
            ContextCompat.getDrawable(context, 2131233293),
            ContextCompat.getDrawable(context, 2131233295),
            ContextCompat.getDrawable(context, 2131233296),
            ContextCompat.getDrawable(context, 2131233271),
            true, false, false, false
        )

        // clock6 passes false, false, true, false, the only entry with the second flag false and
        // the third true. It reuses the fourth drawable 2131233332 from clock2.
        val clockDetails11 = ClockDetails(
            "clock6", "analog", "design",
            ContextCompat.getDrawable(context, 2131233297),
            ContextCompat.getDrawable(context, 2131233299),
            ContextCompat.getDrawable(context, 2131233300),
            ContextCompat.getDrawable(context, 2131233332),
            false, false, true, false
        )

        val clockDetails12 = ClockDetails(
            "clock7", "analog", "design",
            ContextCompat.getDrawable(context, 2131233302),
            ContextCompat.getDrawable(context, 2131233304),
            ContextCompat.getDrawable(context, 2131233305),
            ContextCompat.getDrawable(context, 2131233306),
            false, true, false, false
        )

        // clock8 has all four flags false and reuses the fourth drawable 2131233271 from clock1.
        val clockDetails13 = ClockDetails(
            "clock8", "analog", "design",
            ContextCompat.getDrawable(context, 2131233315),
            ContextCompat.getDrawable(context, 2131233317),
            ContextCompat.getDrawable(context, 2131233318),
            ContextCompat.getDrawable(context, 2131233271),
            false, false, false, false
        )

        // clock9 shares its fourth drawable 2131233332 with clock2 and clock6.
        val clockDetails14 = ClockDetails(
            "clock9", "analog", "design",
            ContextCompat.getDrawable(context, 2131233328),
            ContextCompat.getDrawable(context, 2131233330),
            ContextCompat.getDrawable(context, 2131233331),
            ContextCompat.getDrawable(context, 2131233332),
            false, true, false, false
        )

        // clock10 and clock11 keep the false, true, false, false pattern. They are the last
        // entries before the default pattern resumes after clock12.
        val clockDetails15 = ClockDetails(
            "clock10", "analog", "design",
            ContextCompat.getDrawable(context, 2131233253),
            ContextCompat.getDrawable(context, 2131233255),
            ContextCompat.getDrawable(context, 2131233256),
            ContextCompat.getDrawable(context, 2131233257),
            false, true, false, false
        )

        val clockDetails16 = ClockDetails(
            "clock11", "analog", "design",
            ContextCompat.getDrawable(context, 2131233258),
            ContextCompat.getDrawable(context, 2131233260),
            ContextCompat.getDrawable(context, 2131233261),
            ContextCompat.getDrawable(context, 2131233262),
            false, true, false, false
        )

        // clock12 is the last entry that departs from the default flag pattern. Every entry from
        // clock13 onward passes false, true, true, false.
        val clockDetails17 = ClockDetails(
            "clock12", "analog", "design",
            ContextCompat.getDrawable(context, 2131233263),
            ContextCompat.getDrawable(context, 2131233265),
            ContextCompat.getDrawable(context, 2131233266),
            ContextCompat.getDrawable(context, 2131233271),
            false, false, false, false
        )

        // clock13 through clock28 all pass the same second and third drawables, 2131234104 and
        // 2131234640. Only their first and fourth drawables differ. Changing either shared
        // resource alters all sixteen entries together.
        val clockDetails18 = ClockDetails(
            "clock13", "analog", "design",
            ContextCompat.getDrawable(context, 2131233402),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234919),
            false, true, true, false
        )

        val clockDetails19 = ClockDetails(
            "clock14", "analog", "design",
            ContextCompat.getDrawable(context, 2131233404),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234920),
            false, true, true, false
        )

        val clockDetails20 = ClockDetails(
            "clock15", "analog", "design",
            ContextCompat.getDrawable(context, 2131233406),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234921),
            false, true, true, false
        )

        val clockDetails21 = ClockDetails(
            "clock16", "analog", "design",
            ContextCompat.getDrawable(context, 2131233408),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234922),
            false, true, true, false
        )

        val clockDetails22 = ClockDetails(
            "clock17", "analog", "design",
            ContextCompat.getDrawable(context, 2131233410),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234923),
            false, true, true, false
        )

        val clockDetails23 = ClockDetails(
            "clock18", "analog", "design",
            ContextCompat.getDrawable(context, 2131233412),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234924),
            false, true, true, false
        )

        val clockDetails24 = ClockDetails(
            "clock19", "analog", "design",
            ContextCompat.getDrawable(context, 2131233414),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234925),
            false, true, true, false
        )

        val clockDetails25 = ClockDetails(
            "clock20", "analog", "design",
            ContextCompat.getDrawable(context, 2131233421),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234926),
            false, true, true, false
        )

        val clockDetails26 = ClockDetails(
            "clock21", "analog", "design",
            ContextCompat.getDrawable(context, 2131233423),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234927),
            false, true, true, false
        )

        val clockDetails27 = ClockDetails(
            "clock22", "analog", "design",
            ContextCompat.getDrawable(context, 2131233425),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234928),
            false, true, true, false
        )

        val clockDetails28 = ClockDetails(
            "clock23", "analog", "design",
            ContextCompat.getDrawable(context, 2131233427),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234929),
            false, true, true, false
        )

        val clockDetails29 = ClockDetails(
            "clock24", "analog", "design",
            ContextCompat.getDrawable(context, 2131233429),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234930),
            false, true, true, false
        )

        val clockDetails30 = ClockDetails(
            "clock25", "analog", "design",
            ContextCompat.getDrawable(context, 2131233431),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234931),
            false, true, true, false
        )

        val clockDetails31 = ClockDetails(
            "clock26", "analog", "design",
            ContextCompat.getDrawable(context, 2131233433),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234932),
            false, true, true, false
        )

        val clockDetails32 = ClockDetails(
            "clock27", "analog", "design",
            ContextCompat.getDrawable(context, 2131233435),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234933),
            false, true, true, false
        )

        val clockDetails33 = ClockDetails(
            "clock28", "analog", "design",
            ContextCompat.getDrawable(context, 2131233437),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234926),
            false, true, true, false
        )

        // clock29 ends the run of shared second and third drawables. From here each entry names
        // its own four drawables again.
        val clockDetails34 = ClockDetails(
            "clock29", "analog", "design",
            ContextCompat.getDrawable(context, 2131233439),
            ContextCompat.getDrawable(context, 2131233440),
            ContextCompat.getDrawable(context, 2131233442),
            ContextCompat.getDrawable(context, 2131233441),
            false, true, true, false
        )

        val clockDetails35 = ClockDetails(
            "clock30", "analog", "design",
            ContextCompat.getDrawable(context, 2131233445),
            ContextCompat.getDrawable(context, 2131233446),
            ContextCompat.getDrawable(context, 2131233447),
            ContextCompat.getDrawable(context, 2131233448),
            false, true, true, false
        )

        // The drawable ids are not always ascending within an entry. Here the second id is larger
        // than the third. Each argument position is taken as written, so keep the order when
        // editing rather than sorting the ids.
        val clockDetails36 = ClockDetails(
            "clock31", "analog", "design",
            ContextCompat.getDrawable(context, 2131233451),
            ContextCompat.getDrawable(context, 2131233453),
            ContextCompat.getDrawable(context, 2131233452),
            ContextCompat.getDrawable(context, 2131233454),
            false, true, true, false
        )

        val clockDetails37 = ClockDetails(
            "clock32", "analog", "design",
            ContextCompat.getDrawable(context, 2131233455),
            ContextCompat.getDrawable(context, 2131233456),
            ContextCompat.getDrawable(context, 2131233457),
            ContextCompat.getDrawable(context, 2131233459),
            false, true, true, false
        )

        val clockDetails38 = ClockDetails(
            "clock33", "analog", "design",
            ContextCompat.getDrawable(context, 2131233460),
            ContextCompat.getDrawable(context, 2131233461),
            ContextCompat.getDrawable(context, 2131233462),
            ContextCompat.getDrawable(context, 2131233464),
            false, true, true, false
        )

        val clockDetails39 = ClockDetails(
            "clock34", "analog", "design",
            ContextCompat.getDrawable(context, 2131233465),
            ContextCompat.getDrawable(context, 2131233466),
            ContextCompat.getDrawable(context, 2131233467),
            ContextCompat.getDrawable(context, 2131233469),
            false, true, true, false
        )

        val clockDetails40 = ClockDetails(
            "clock35", "analog", "design",
            ContextCompat.getDrawable(context, 2131233470),
            ContextCompat.getDrawable(context, 2131233471),
            ContextCompat.getDrawable(context, 2131233472),
            ContextCompat.getDrawable(context, 2131233474),
            false, true, true, false
        )

        // The first and fourth ids of this entry lie outside the range of its second and third
        // ids. The argument positions alone decide which drawable fills which slot.
        val clockDetails41 = ClockDetails(
            "clock36", "analog", "design",
            ContextCompat.getDrawable(context, 2131233763),
            ContextCompat.getDrawable(context, 2131233475),
            ContextCompat.getDrawable(context, 2131233476),
            ContextCompat.getDrawable(context, 2131233764),
            false, true, true, false
        )

        val clockDetails42 = ClockDetails(
            "clock37", "analog", "design",
            ContextCompat.getDrawable(context, 2131233478),
            ContextCompat.getDrawable(context, 2131233479),
            ContextCompat.getDrawable(context, 2131233480),
            ContextCompat.getDrawable(context, 2131233482),
            false, true, true, false
        )

        val clockDetails43 = ClockDetails(
            "clock38", "analog", "design",
            ContextCompat.getDrawable(context, 2131233483),
            ContextCompat.getDrawable(context, 2131233484),
            ContextCompat.getDrawable(context, 2131233485),
            ContextCompat.getDrawable(context, 2131233486),
            false, true, true, false
        )

        val clockDetails44 = ClockDetails(
            "clock39", "analog", "design",
            ContextCompat.getDrawable(context, 2131233488),
            ContextCompat.getDrawable(context, 2131233489),
            ContextCompat.getDrawable(context, 2131233490),
            ContextCompat.getDrawable(context, 2131233492),
            false, true, true, false
        )

        val clockDetails45 = ClockDetails(
            "clock40", "analog", "design",
            ContextCompat.getDrawable(context, 2131233494),
            ContextCompat.getDrawable(context, 2131233495),
            ContextCompat.getDrawable(context, 2131233498),
            ContextCompat.getDrawable(context, 2131233497),
            false, true, true, false
        )

        val clockDetails46 = ClockDetails(
            "clock41", "analog", "design",
            ContextCompat.getDrawable(context, 2131233499),
            ContextCompat.getDrawable(context, 2131233501),
            ContextCompat.getDrawable(context, 2131233502),
            ContextCompat.getDrawable(context, 2131233503),
            false, true, true, false
        )

        val clockDetails47 = ClockDetails(
            "clock42", "analog", "design",
            ContextCompat.getDrawable(context, 2131233504),
            ContextCompat.getDrawable(context, 2131233505),
            ContextCompat.getDrawable(context, 2131233506),
            ContextCompat.getDrawable(context, 2131233507),
            false, true, true, false
        )

        val clockDetails48 = ClockDetails(
            "clock43", "analog", "design",
            ContextCompat.getDrawable(context, 2131233509),
            ContextCompat.getDrawable(context, 2131233510),
            ContextCompat.getDrawable(context, 2131233511),
            ContextCompat.getDrawable(context, 2131233513),
            false, true, true, false
        )

        val clockDetails49 = ClockDetails(
            "clock44", "analog", "design",
            ContextCompat.getDrawable(context, 2131233514),
            ContextCompat.getDrawable(context, 2131233515),
            ContextCompat.getDrawable(context, 2131233516),
            ContextCompat.getDrawable(context, 2131233518),
            false, true, true, false
        )

        val clockDetails50 = ClockDetails(
            "clock45", "analog", "design",
            ContextCompat.getDrawable(context, 2131233519),
            ContextCompat.getDrawable(context, 2131233520),
            ContextCompat.getDrawable(context, 2131233521),
            ContextCompat.getDrawable(context, 2131233287),
            false, true, true, false
        )

        val clockDetails51 = ClockDetails(
            "clock46", "analog", "design",
            ContextCompat.getDrawable(context, 2131233523),
            ContextCompat.getDrawable(context, 2131233525),
            ContextCompat.getDrawable(context, 2131233526),
            ContextCompat.getDrawable(context, 2131233527),
            false, true, true, false
        )

        val clockDetails52 = ClockDetails(
            "clock47", "analog", "design",
            ContextCompat.getDrawable(context, 2131233528),
            ContextCompat.getDrawable(context, 2131233529),
            ContextCompat.getDrawable(context, 2131233530),
            ContextCompat.getDrawable(context, 2131233532),
            false, true, true, false
        )

        val clockDetails53 = ClockDetails(
            "clock48", "analog", "design",
            ContextCompat.getDrawable(context, 2131233533),
            ContextCompat.getDrawable(context, 2131233534),
            ContextCompat.getDrawable(context, 2131233535),
            ContextCompat.getDrawable(context, 2131233537),
            false, true, true, false
        )

        val clockDetails54 = ClockDetails(
            "clock49", "analog", "design",
            ContextCompat.getDrawable(context, 2131233538),
            ContextCompat.getDrawable(context, 2131233539),
            ContextCompat.getDrawable(context, 2131233540),
            ContextCompat.getDrawable(context, 2131233542),
            false, true, true, false
        )

        val clockDetails55 = ClockDetails(
            "clock50", "analog", "design",
            ContextCompat.getDrawable(context, 2131233544),
            ContextCompat.getDrawable(context, 2131233545),
            ContextCompat.getDrawable(context, 2131233546),
            ContextCompat.getDrawable(context, 2131233547),
            false, true, true, false
        )

        val clockDetails56 = ClockDetails(
            "clock51", "analog", "design",
            ContextCompat.getDrawable(context, 2131233549),
            ContextCompat.getDrawable(context, 2131233551),
            ContextCompat.getDrawable(context, 2131233552),
            ContextCompat.getDrawable(context, 2131233553),
            false, true, true, false
        )

        val clockDetails57 = ClockDetails(
            "clock52", "analog", "design",
            ContextCompat.getDrawable(context, 2131233554),
            ContextCompat.getDrawable(context, 2131233556),
            ContextCompat.getDrawable(context, 2131233557),
            ContextCompat.getDrawable(context, 2131233555),
            false, true, true, false
        )

        val clockDetails58 = ClockDetails(
            "clock53", "analog", "design",
            ContextCompat.getDrawable(context, 2131233559),
            ContextCompat.getDrawable(context, 2131233563),
            ContextCompat.getDrawable(context, 2131233560),
            ContextCompat.getDrawable(context, 2131233562),
            false, true, true, false
        )

        val clockDetails59 = ClockDetails(
            "clock54", "analog", "design",
            ContextCompat.getDrawable(context, 2131233564),
            ContextCompat.getDrawable(context, 2131233566),
            ContextCompat.getDrawable(context, 2131233567),
            ContextCompat.getDrawable(context, 2131233568),
            false, true, true, false
        )

        val clockDetails60 = ClockDetails(
            "clock55", "analog", "design",
            ContextCompat.getDrawable(context, 2131233569),
            ContextCompat.getDrawable(context, 2131233570),
            ContextCompat.getDrawable(context, 2131233571),
            ContextCompat.getDrawable(context, 2131233573),
            false, true, true, false
        )

        val clockDetails61 = ClockDetails(
            "clock56", "analog", "design",
            ContextCompat.getDrawable(context, 2131233574),
            ContextCompat.getDrawable(context, 2131233578),
            ContextCompat.getDrawable(context, 2131233575),
            ContextCompat.getDrawable(context, 2131233577),
            false, true, true, false
        )

        val clockDetails62 = ClockDetails(
            "clock57", "analog", "design",
            ContextCompat.getDrawable(context, 2131233579),
            ContextCompat.getDrawable(context, 2131233583),
            ContextCompat.getDrawable(context, 2131233580),
            ContextCompat.getDrawable(context, 2131233582),
            false, true, true, false
        )

        val clockDetails63 = ClockDetails(
            "clock58", "analog", "design",
            ContextCompat.getDrawable(context, 2131233584),
            ContextCompat.getDrawable(context, 2131233585),
            ContextCompat.getDrawable(context, 2131233588),
            ContextCompat.getDrawable(context, 2131233587),
            false, true, true, false
        )

        // There is no "clock59" entry, so "clock60" directly follows "clock58". From here the
        // index of clockN is N + 3, for example clock60 at 63 and clock95 at 98.
        val clockDetails64 = ClockDetails(
            "clock60", "analog", "design",
            ContextCompat.getDrawable(context, 2131233595),
            ContextCompat.getDrawable(context, 2131233596),
            ContextCompat.getDrawable(context, 2131233599),
            ContextCompat.getDrawable(context, 2131233598),
            false, true, true, false
        )

        val clockDetails65 = ClockDetails(
            "clock61", "analog", "design",
            ContextCompat.getDrawable(context, 2131233600),
            ContextCompat.getDrawable(context, 2131233601),
            ContextCompat.getDrawable(context, 2131233602),
            ContextCompat.getDrawable(context, 2131233604),
            false, true, true, false
        )

        val clockDetails66 = ClockDetails(
            "clock62", "analog", "design",
            ContextCompat.getDrawable(context, 2131233605),
            ContextCompat.getDrawable(context, 2131233606),
            ContextCompat.getDrawable(context, 2131233607),
            ContextCompat.getDrawable(context, 2131233609),
            false, true, true, false
        )

        val clockDetails67 = ClockDetails(
            "clock63", "analog", "design",
            ContextCompat.getDrawable(context, 2131233610),
            ContextCompat.getDrawable(context, 2131233611),
            ContextCompat.getDrawable(context, 2131233612),
            ContextCompat.getDrawable(context, 2131233614),
            false, true, true, false
        )

        val clockDetails68 = ClockDetails(
            "clock64", "analog", "design",
            ContextCompat.getDrawable(context, 2131233615),
            ContextCompat.getDrawable(context, 2131233616),
            ContextCompat.getDrawable(context, 2131233617),
            ContextCompat.getDrawable(context, 2131233619),
            false, true, true, false
        )

        val clockDetails69 = ClockDetails(
            "clock65", "analog", "design",
            ContextCompat.getDrawable(context, 2131233620),
            ContextCompat.getDrawable(context, 2131233623),
            ContextCompat.getDrawable(context, 2131233621),
            ContextCompat.getDrawable(context, 2131233622),
            false, true, true, false
        )

        val clockDetails70 = ClockDetails(
            "clock66", "analog", "design",
            ContextCompat.getDrawable(context, 2131233625),
            ContextCompat.getDrawable(context, 2131233626),
            ContextCompat.getDrawable(context, 2131233627),
            ContextCompat.getDrawable(context, 2131233629),
            false, true, true, false
        )

        val clockDetails71 = ClockDetails(
            "clock67", "analog", "design",
            ContextCompat.getDrawable(context, 2131233630),
            ContextCompat.getDrawable(context, 2131233631),
            ContextCompat.getDrawable(context, 2131233633),
            ContextCompat.getDrawable(context, 2131233634),
            false, true, true, false
        )

        val clockDetails72 = ClockDetails(
            "clock68", "analog", "design",
            ContextCompat.getDrawable(context, 2131233635),
            ContextCompat.getDrawable(context, 2131233637),
            ContextCompat.getDrawable(context, 2131233638),
            ContextCompat.getDrawable(context, 2131233639),
            false, true, true, false
        )

        val clockDetails73 = ClockDetails(
            "clock69", "analog", "design",
            ContextCompat.getDrawable(context, 2131233640),
            ContextCompat.getDrawable(context, 2131233642),
            ContextCompat.getDrawable(context, 2131233643),
            ContextCompat.getDrawable(context, 2131233644),
            false, true, true, false
        )

        val clockDetails74 = ClockDetails(
            "clock70", "analog", "design",
            ContextCompat.getDrawable(context, 2131233646),
            ContextCompat.getDrawable(context, 2131233650),
            ContextCompat.getDrawable(context, 2131233647),
            ContextCompat.getDrawable(context, 2131233649),
            false, true, true, false
        )

        val clockDetails75 = ClockDetails(
            "clock71", "analog", "design",
            ContextCompat.getDrawable(context, 2131233651),
            ContextCompat.getDrawable(context, 2131233652),
            ContextCompat.getDrawable(context, 2131233653),
            ContextCompat.getDrawable(context, 2131233654),
            false, true, true, false
        )

        val clockDetails76 = ClockDetails(
            "clock72", "analog", "design",
            ContextCompat.getDrawable(context, 2131233656),
            ContextCompat.getDrawable(context, 2131233657),
            ContextCompat.getDrawable(context, 2131233659),
            ContextCompat.getDrawable(context, 2131233658),
            false, true, true, false
        )

        val clockDetails77 = ClockDetails(
            "clock73", "analog", "design",
            ContextCompat.getDrawable(context, 2131233660),
            ContextCompat.getDrawable(context, 2131233661),
            ContextCompat.getDrawable(context, 2131233662),
            ContextCompat.getDrawable(context, 2131233664),
            false, true, true, false
        )

        val clockDetails78 = ClockDetails(
            "clock74", "analog", "design",
            ContextCompat.getDrawable(context, 2131233665),
            ContextCompat.getDrawable(context, 2131233666),
            ContextCompat.getDrawable(context, 2131233667),
            ContextCompat.getDrawable(context, 2131233669),
            false, true, true, false
        )

        val clockDetails79 = ClockDetails(
            "clock75", "analog", "design",
            ContextCompat.getDrawable(context, 2131233670),
            ContextCompat.getDrawable(context, 2131233671),
            ContextCompat.getDrawable(context, 2131233672),
            ContextCompat.getDrawable(context, 2131233674),
            false, true, true, false
        )

        val clockDetails80 = ClockDetails(
            "clock76", "analog", "design",
            ContextCompat.getDrawable(context, 2131233675),
            ContextCompat.getDrawable(context, 2131233679),
            ContextCompat.getDrawable(context, 2131233676),
            ContextCompat.getDrawable(context, 2131233678),
            false, true, true, false
        )

        val clockDetails81 = ClockDetails(
            "clock77", "analog", "design",
            ContextCompat.getDrawable(context, 2131233680),
            ContextCompat.getDrawable(context, 2131233681),
            ContextCompat.getDrawable(context, 2131233682),
            ContextCompat.getDrawable(context, 2131233684),
            false, true, true, false
        )

        val clockDetails82 = ClockDetails(
            "clock78", "analog", "design",
            ContextCompat.getDrawable(context, 2131233685),
            ContextCompat.getDrawable(context, 2131233689),
            ContextCompat.getDrawable(context, 2131233686),
            ContextCompat.getDrawable(context, 2131233688),
            false, true, true, false
        )

        val clockDetails83 = ClockDetails(
            "clock79", "analog", "design",
            ContextCompat.getDrawable(context, 2131233690),
            ContextCompat.getDrawable(context, 2131233691),
            ContextCompat.getDrawable(context, 2131233692),
            ContextCompat.getDrawable(context, 2131233694),
            false, true, true, false
        )

        val clockDetails84 = ClockDetails(
            "clock80", "analog", "design",
            ContextCompat.getDrawable(context, 2131233695),
            ContextCompat.getDrawable(context, 2131233697),
            ContextCompat.getDrawable(context, 2131233698),
            ContextCompat.getDrawable(context, 2131233699),
            false, true, true, false
        )

        val clockDetails85 = ClockDetails(
            "clock81", "analog", "design",
            ContextCompat.getDrawable(context, 2131233700),
            ContextCompat.getDrawable(context, 2131233701),
            ContextCompat.getDrawable(context, 2131233702),
            ContextCompat.getDrawable(context, 2131233703),
            false, true, true, false
        )

        val clockDetails86 = ClockDetails(
            "clock82", "analog", "design",
            ContextCompat.getDrawable(context, 2131233704),
            ContextCompat.getDrawable(context, 2131233705),
            ContextCompat.getDrawable(context, 2131233708),
            ContextCompat.getDrawable(context, 2131233707),
            false, true, true, false
        )

        // The first and third drawables of this entry come from a much lower id range than its
        // other two. Each slot stands on its own, and nothing requires an entry's four ids to be
        // adjacent.
        val clockDetails87 = ClockDetails(
            "clock83", "analog", "design",
            ContextCompat.getDrawable(context, 2131233309),
            ContextCompat.getDrawable(context, 2131233791),
            ContextCompat.getDrawable(context, 2131233709),
            ContextCompat.getDrawable(context, 2131233710),
            false, true, true, false
        )

        val clockDetails88 = ClockDetails(
            "clock84", "analog", "design",
            ContextCompat.getDrawable(context, 2131233711),
            ContextCompat.getDrawable(context, 2131233712),
            ContextCompat.getDrawable(context, 2131233713),
            ContextCompat.getDrawable(context, 2131233714),
            false, true, true, false
        )

        val clockDetails89 = ClockDetails(
            "clock85", "analog", "design",
            ContextCompat.getDrawable(context, 2131233715),
            ContextCompat.getDrawable(context, 2131233718),
            ContextCompat.getDrawable(context, 2131233716),
            ContextCompat.getDrawable(context, 2131233717),
            false, true, true, false
        )

        val clockDetails90 = ClockDetails(
            "clock86", "analog", "design",
            ContextCompat.getDrawable(context, 2131233719),
            ContextCompat.getDrawable(context, 2131233720),
            ContextCompat.getDrawable(context, 2131233311),
            ContextCompat.getDrawable(context, 2131233721),
            false, true, true, false
        )

        val clockDetails91 = ClockDetails(
            "clock87", "analog", "design",
            ContextCompat.getDrawable(context, 2131233722),
            ContextCompat.getDrawable(context, 2131233723),
            ContextCompat.getDrawable(context, 2131233724),
            ContextCompat.getDrawable(context, 2131233725),
            false, true, true, false
        )

        // The fourth drawable here, 2131233313, comes from the lower range, while the other three
        // are consecutive in the higher range.
        val clockDetails92 = ClockDetails(
            "clock88", "analog", "design",
            ContextCompat.getDrawable(context, 2131233726),
            ContextCompat.getDrawable(context, 2131233727),
            ContextCompat.getDrawable(context, 2131233728),
            ContextCompat.getDrawable(context, 2131233313),
            false, true, true, false
        )

        val clockDetails93 = ClockDetails(
            "clock89", "analog", "design",
            ContextCompat.getDrawable(context, 2131233729),
            ContextCompat.getDrawable(context, 2131233730),
            ContextCompat.getDrawable(context, 2131233731),
            ContextCompat.getDrawable(context, 2131233732),
            false, true, true, false
        )

        val clockDetails94 = ClockDetails(
            "clock90", "analog", "design",
            ContextCompat.getDrawable(context, 2131233733),
            ContextCompat.getDrawable(context, 2131233734),
            ContextCompat.getDrawable(context, 2131233735),
            ContextCompat.getDrawable(context, 2131233736),
            false, true, true, false
        )

        val clockDetails95 = ClockDetails(
            "clock91", "analog", "design",
            ContextCompat.getDrawable(context, 2131233783),
            ContextCompat.getDrawable(context, 2131233792),
            ContextCompat.getDrawable(context, 2131233319),
            ContextCompat.getDrawable(context, 2131233320),
            false, true, true, false
        )

        val clockDetails96 = ClockDetails(
            "clock92", "analog", "design",
            ContextCompat.getDrawable(context, 2131233321),
            ContextCompat.getDrawable(context, 2131233322),
            ContextCompat.getDrawable(context, 2131233323),
            ContextCompat.getDrawable(context, 2131233324),
            false, true, true, false
        )

        val clockDetails97 = ClockDetails(
            "clock93", "analog", "design",
            ContextCompat.getDrawable(context, 2131233737),
            ContextCompat.getDrawable(context, 2131233738),
            ContextCompat.getDrawable(context, 2131233739),
            ContextCompat.getDrawable(context, 2131233740),
            false, true, true, false
        )

        val clockDetails98 = ClockDetails(
            "clock94", "analog", "design",
            ContextCompat.getDrawable(context, 2131233741),
            ContextCompat.getDrawable(context, 2131233742),
            ContextCompat.getDrawable(context, 2131233743),
            ContextCompat.getDrawable(context, 2131233744),
            false, true, true, false
        )
        val clockDetails99 = ClockDetails(
            "clock95", "analog", "design",
            ContextCompat.getDrawable(context, 2131233745),
            ContextCompat.getDrawable(context, 2131233747),
            ContextCompat.getDrawable(context, 2131233746),
            ContextCompat.getDrawable(context, 2131233748),
            false, true, true, false
        )

        // There is no "clock96" entry, so "clock97" follows "clock95". From here the index of
        // clockN is N + 2, for example clock97 at 99 and clock117 at 119.
        val clockDetails100 = ClockDetails(
            "clock97", "analog", "design",
            ContextCompat.getDrawable(context, 2131233752),
            ContextCompat.getDrawable(context, 2131233753),
            ContextCompat.getDrawable(context, 2131233754),
            ContextCompat.getDrawable(context, 2131233755),
            false, true, true, false
        )

        val clockDetails101 = ClockDetails(
            "clock98", "analog", "design",
            ContextCompat.getDrawable(context, 2131233756),
            ContextCompat.getDrawable(context, 2131233757),
            ContextCompat.getDrawable(context, 2131233758),
            ContextCompat.getDrawable(context, 2131233759),
            false, true, true, false
        )

        val clockDetails102 = ClockDetails(
            "clock99", "analog", "design",
            ContextCompat.getDrawable(context, 2131233760),
            ContextCompat.getDrawable(context, 2131233327),
            ContextCompat.getDrawable(context, 2131233761),
            ContextCompat.getDrawable(context, 2131233762),
            false, true, true, false
        )

        val clockDetails103 = ClockDetails(
            "clock100", "analog", "design",
            ContextCompat.getDrawable(context, 2131233333),
            ContextCompat.getDrawable(context, 2131233334),
            ContextCompat.getDrawable(context, 2131233335),
            ContextCompat.getDrawable(context, 2131233336),
            false, true, true, false
        )

        // The second and third drawables of this entry are taken from a lower id range than its
        // first and fourth.
        val clockDetails104 = ClockDetails(
            "clock101", "analog", "design",
            ContextCompat.getDrawable(context, 2131233250),
            ContextCompat.getDrawable(context, 2131233192),
            ContextCompat.getDrawable(context, 2131233193),
            ContextCompat.getDrawable(context, 2131233337),
            false, true, true, false
        )

        val clockDetails105 = ClockDetails(
            "clock102", "analog", "design",
            ContextCompat.getDrawable(context, 2131233195),
            ContextCompat.getDrawable(context, 2131233196),
            ContextCompat.getDrawable(context, 2131233251),
            ContextCompat.getDrawable(context, 2131233252),
            false, true, true, false
        )

        val clockDetails106 = ClockDetails(
            "clock103", "analog", "design",
            ContextCompat.getDrawable(context, 2131233338),
            ContextCompat.getDrawable(context, 2131233340),
            ContextCompat.getDrawable(context, 2131233341),
            ContextCompat.getDrawable(context, 2131233339),
            false, true, true, false
        )

        val clockDetails107 = ClockDetails(
            "clock104", "analog", "design",
            ContextCompat.getDrawable(context, 2131233342),
            ContextCompat.getDrawable(context, 2131233343),
            ContextCompat.getDrawable(context, 2131233344),
            ContextCompat.getDrawable(context, 2131233345),
            false, true, true, false
        )

        val clockDetails108 = ClockDetails(
            "clock105", "analog", "design",
            ContextCompat.getDrawable(context, 2131233346),
            ContextCompat.getDrawable(context, 2131233348),
            ContextCompat.getDrawable(context, 2131233349),
            ContextCompat.getDrawable(context, 2131233347),
            false, true, true, false
        )

        val clockDetails109 = ClockDetails(
            "clock106", "analog", "design",
            ContextCompat.getDrawable(context, 2131233350),
            ContextCompat.getDrawable(context, 2131233352),
            ContextCompat.getDrawable(context, 2131233351),
            ContextCompat.getDrawable(context, 2131233353),
            false, true, true, false
        )

        val clockDetails110 = ClockDetails(
            "clock107", "analog", "design",
            ContextCompat.getDrawable(context, 2131233354),
            ContextCompat.getDrawable(context, 2131233355),
            ContextCompat.getDrawable(context, 2131233356),
            ContextCompat.getDrawable(context, 2131233357),
            false, true, true, false
        )

        val clockDetails111 = ClockDetails(
            "clock108", "analog", "design",
            ContextCompat.getDrawable(context, 2131233358),
            ContextCompat.getDrawable(context, 2131233359),
            ContextCompat.getDrawable(context, 2131233360),
            ContextCompat.getDrawable(context, 2131233361),
            false, true, true, false
        )

        val clockDetails112 = ClockDetails(
            "clock109", "analog", "design",
            ContextCompat.getDrawable(context, 2131233362),
            ContextCompat.getDrawable(context, 2131233363),
            ContextCompat.getDrawable(context, 2131233364),
            ContextCompat.getDrawable(context, 2131233365),
            false, true, true, false
        )

        val clockDetails113 = ClockDetails(
            "clock110", "analog", "design",
            ContextCompat.getDrawable(context, 2131233204),
            ContextCompat.getDrawable(context, 2131233366),
            ContextCompat.getDrawable(context, 2131233367),
            ContextCompat.getDrawable(context, 2131233368),
            false, true, true, false
        )

        val clockDetails114 = ClockDetails(
            "clock111", "analog", "design",
            ContextCompat.getDrawable(context, 2131233782),
            ContextCompat.getDrawable(context, 2131233370),
            ContextCompat.getDrawable(context, 2131233371),
            ContextCompat.getDrawable(context, 2131233369),
            false, true, true, false
        )

        // clock112 through clock117 mix ids across one block, so the first drawable is not always
        // the lowest id. Keep each argument in its own slot when editing.
        val clockDetails115 = ClockDetails(
            "clock112", "analog", "design",
            ContextCompat.getDrawable(context, 2131233837),
            ContextCompat.getDrawable(context, 2131233849),
            ContextCompat.getDrawable(context, 2131233868),
            ContextCompat.getDrawable(context, 2131233850),
            false, true, true, false
        )

        val clockDetails116 = ClockDetails(
            "clock113", "analog", "design",
            ContextCompat.getDrawable(context, 2131233867),
            ContextCompat.getDrawable(context, 2131233851),
            ContextCompat.getDrawable(context, 2131233852),
            ContextCompat.getDrawable(context, 2131233853),
            false, true, true, false
        )

        val clockDetails117 = ClockDetails(
            "clock114", "analog", "design",
            ContextCompat.getDrawable(context, 2131233865),
            ContextCompat.getDrawable(context, 2131233854),
            ContextCompat.getDrawable(context, 2131233855),
            ContextCompat.getDrawable(context, 2131233856),
            false, true, true, false
        )

        val clockDetails118 = ClockDetails(
            "clock115", "analog", "design",
            ContextCompat.getDrawable(context, 2131233857),
            ContextCompat.getDrawable(context, 2131233858),
            ContextCompat.getDrawable(context, 2131233859),
            ContextCompat.getDrawable(context, 2131233860),
            false, true, true, false
        )

        val clockDetails119 = ClockDetails(
            "clock116", "analog", "design",
            ContextCompat.getDrawable(context, 2131233864),
            ContextCompat.getDrawable(context, 2131233861),
            ContextCompat.getDrawable(context, 2131233862),
            ContextCompat.getDrawable(context, 2131233872),
            false, true, true, false
        )

        // clock117 is the 120th and last entry, at index 119.
        val clockDetails120 = ClockDetails(
            "clock117", "analog", "design",
            ContextCompat.getDrawable(context, 2131233866),
            ContextCompat.getDrawable(context, 2131233873),
            ContextCompat.getDrawable(context, 2131233863),
            ContextCompat.getDrawable(context, 2131233871),
            false, true, true, false
        )

        // The order of names in this array literal is the order of the entries. Moving a name here
        // changes its position without touching the entry. An entry built above but left out of
        // this array is never part of the result. The array holds exactly 120 names, clockDetails1
        // through clockDetails120, each once.
        return com.bumptech.glide.d_2.V(
            arrayOf(
                clockDetails1, clockDetails2, clockDetails3, clockDetails4, clockDetails5,
                clockDetails6, clockDetails7, clockDetails8, clockDetails9, clockDetails10,
                clockDetails11, clockDetails12, clockDetails13, clockDetails14, clockDetails15,
                clockDetails16, clockDetails17, clockDetails18, clockDetails19, clockDetails20,
                clockDetails21, clockDetails22, clockDetails23, clockDetails24, clockDetails25,
                clockDetails26, clockDetails27, clockDetails28, clockDetails29, clockDetails30,
                clockDetails31, clockDetails32, clockDetails33, clockDetails34, clockDetails35,
                clockDetails36, clockDetails37, clockDetails38, clockDetails39, clockDetails40,
                clockDetails41, clockDetails42, clockDetails43, clockDetails44, clockDetails45,
                clockDetails46, clockDetails47, clockDetails48, clockDetails49, clockDetails50,
                clockDetails51, clockDetails52, clockDetails53, clockDetails54, clockDetails55,
                clockDetails56, clockDetails57, clockDetails58, clockDetails59, clockDetails60,
                clockDetails61, clockDetails62, clockDetails63, clockDetails64, clockDetails65,
                clockDetails66, clockDetails67, clockDetails68, clockDetails69, clockDetails70,
                clockDetails71, clockDetails72, clockDetails73, clockDetails74, clockDetails75,
                clockDetails76, clockDetails77, clockDetails78, clockDetails79, clockDetails80,
                clockDetails81, clockDetails82, clockDetails83, clockDetails84, clockDetails85,
                clockDetails86, clockDetails87, clockDetails88, clockDetails89, clockDetails90,
                clockDetails91, clockDetails92, clockDetails93, clockDetails94, clockDetails95,
                clockDetails96, clockDetails97, clockDetails98, clockDetails99, clockDetails100,
                clockDetails101, clockDetails102, clockDetails103, clockDetails104, clockDetails105,
                clockDetails106, clockDetails107, clockDetails108, clockDetails109, clockDetails110,
                clockDetails111, clockDetails112, clockDetails113, clockDetails114, clockDetails115,
                clockDetails116, clockDetails117, clockDetails118, clockDetails119, clockDetails120
            )
        )
    }
}
