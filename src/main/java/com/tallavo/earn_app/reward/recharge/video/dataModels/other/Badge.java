/*
 * Describes one badge: its type code, three int values for title, description and color, and
 * whether it is achieved. The int constants and the nested BTypes enum both number badge kinds.
 * For each id from 1 to 29 the enum name matches the constant's name, and BTypes adds a uniqueness
 * flag to each kind. Badge itself stores only the raw int type, so code that needs the flag has to
 * look it up with BTypes.fromId.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

public class Badge {

    private int type;
    private int titleRes;
    private int descriptionRes;
    private int colorRes;
    private boolean achieved;

    public static final int MODERATOR = 1;
    public static final int DEVELOPER = 2;
    public static final int LUCKY = 3;
    public static final int LOCAL_LAD = 4;
    public static final int HEADHUNTER = 5;
    public static final int TOP100 = 6;
    public static final int RICH_MAN = 7;
    public static final int FREELANCER = 8;
    public static final int BUSINESSMAN = 9;
    public static final int TYCOON = 10;
    public static final int PARTYMAKER = 11;
    public static final int PROMOTER = 12;
    public static final int EGGHEAD = 13;
    public static final int WISEACRE = 14;
    public static final int MEGAMIND = 15;
    public static final int GENIUS = 16;
    public static final int BIRTHDAY = 17;
    public static final int GENEROUS_SOUL = 18;
    public static final int BLUE_EYED_BOY =19;
    public static final int PARTNER = 20;
    public static final int CINEMADDICT = 21;
    public static final int TREASURE_HUNTER = 22;
    public static final int ROBBER = 23;
    public static final int RECIDIVIST = 24;
    public static final int CELEBRITY = 25;
    public static final int FRIENDLY = 26;
    public static final int CHATTERBOX = 27;
    public static final int MILLIONAIRE = 28;
    public static final int OUTCAST = 29;
    /**
     * SANTA (30) has no BTypes entry, so BTypes.fromId(30) returns null.
     */
    public static final int SANTA = 30;


    /**
     * Leaves achieved false; use the five-argument constructor or setAchieved to mark the badge as
     * achieved.
     */
    public Badge(int type, int titleRes, int descriptionRes, int colorRes) {
        this.type = type;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.colorRes = colorRes;
    }

    public Badge(int type, int titleRes, int descriptionRes, int colorRes, boolean achieved) {
        this.type = type;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.colorRes = colorRes;
        this.achieved = achieved;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public void setDescriptionRes(int descriptionRes) {
        this.descriptionRes = descriptionRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public int getType() {
        return type;
    }

    public boolean isAchieved() {
        return achieved;
    }

    public void setAchieved(boolean achieved) {
        this.achieved = achieved;
    }

    /**
     * Ids here must match the int constants above, because lookups go by numeric id and not by
     * name.
     */
    public enum BTypes {
        MODERATOR(1, false),
        DEVELOPER(2, false),
        LUCKY(3, false),
        LOCAL_LAD(4, false),
        HEADHUNTER(5, false),
        TOP100(6, false),
        RICH_MAN(7, false),
        FREELANCER(8, true),
        BUSINESSMAN(9, true),
        TYCOON(10, true),
        PARTYMAKER(11, false),
        PROMOTER(12, false),
        EGGHEAD(13, false),
        WISEACRE(14, true),
        MEGAMIND(15, true),
        GENIUS(16, true),
        BIRTHDAY(17, false),
        GENEROUS_SOUL(18, false),
        BLUE_EYED_BOY(19, false),
        PARTNER(20, false),
        CINEMADDICT(21, false),
        TREASURE_HUNTER(22, false),
        ROBBER(23, true),
        RECIDIVIST(24, true),
        CELEBRITY(25, false),
        FRIENDLY(26, false),
        CHATTERBOX(27, false),
        MILLIONAIRE(28, false),
        OUTCAST(29, true);

        private final int id;
        /**
         * True for nine kinds: FREELANCER, BUSINESSMAN, TYCOON, WISEACRE, MEGAMIND, GENIUS,
         * ROBBER, RECIDIVIST and OUTCAST.
         */
        private final boolean unique;

        BTypes(int id, boolean unique) {
            this.id = id;
            this.unique = unique;
        }

        public int getId() {
            return id;
        }

        public boolean isUnique() {
            return unique;
        }

        /**
         * Searches values() in order and returns the kind with a matching id. An unknown id such
         * as 0 or 30 gives null, so callers must check the result.
         */
        public static BTypes fromId(int id) {
            for (BTypes type : values()) if (type.getId() == id) return type;
            return null;
        }
    }
}
