/*
 * Entry holds one timed record: a Template type, a list of Link values and many int and boolean
 * state fields, with predicates that classify an entry by its state code or its type's level and
 * category. copy and advanceTo make independent copies whose links can be changed without touching
 * the source, and advanceTo also shifts the link values by frame distance. formatTime and
 * formatRelative turn timeMillis into text using the static labels array. labels is built by the
 * static initializer through cinitclone, and clears sets it to null, so both formatters need
 * cinitclone to have run again after any call to clears.
 */
package frameIndex2;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Entry {
    /**
     * Fixed text pieces for the two formatters: index 0 is the time-zone ID for formatTime, 1 to 5
     * are its separators, 6 to 10 come between a count and a unit name, and 11 is returned for
     * durations under a minute.
     */
    private static String[] labels;
    public Template type;
    public boolean enabled;
    public boolean paused;
    public boolean started;
    public long deadline;
    public int version;
    public int count;
    public boolean reset;
    public int rank;
    public int step;
    public int total;
    public int frame;
    public int level;
    public int state;
    /**
     * Only read and written by copy.
     */
    private int mark;
    public int unit;
    private int extra;
    public int span;
    public long timeMillis;
    public long offset = 0;
    public boolean dirty;
    public int slot;
    public int weight;
    public Image image;
    public ObjectList links;
    public Listener listener;

    static {
        Static.regClass(10);
        cinitclone();
    }

    /**
     * True when type.level is between 29 and 33 inclusive; clearIfInactive depends on this to
     * decide whether timeMillis is kept.
     */
    public final boolean isReady() {
        if (29 <= type.level && type.level <= 33) {
            return (true);
        }
        return (false);
    }

    /**
     * Minutes and hours are printed without zero padding, so seven minutes appears as 7 and not
     * 07; Calendar.MONTH counts from zero, so one is added to it.
     */
    public final String formatTime() {
        if (timeMillis <= 0) {
            return (Texts.timeUnset);
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getTimeZone(labels[0]));
            cal.setTime(new Date(timeMillis));
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int min = cal.get(Calendar.MINUTE);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            return (day + labels[1] + month + labels[2] + year + labels[3] + hour + labels[4] + min + labels[5]);
        }
    }

    public Entry() {
        this.started = false;
        this.total = 0;
        this.paused = false;
        this.dirty = false;
    }

    /**
     * Scans the links in order and stops at the first non-null link whose style direction matches;
     * an empty or null list gives false.
     */
    public boolean hasLinkTo(final int direction) {
        if (this.links != null) {
            for (int i = 0; i < this.links.size(); ++i) {
                final Link link = (Link) this.links.elementAt(i);
                if (link != null && link.style.direction == direction) {
                    return (true);
                }
            }
        }

        return (false);
    }

    // Returns a copy moved to the given frame; each link value grows with the
    // frame difference, by a factor that depends on the link's direction.
    public final Entry advanceTo(int nextFrame) {
        Entry copy = this.copy();
        // Set here so the returned copy carries its own reset flag, whatever the source had.
        copy.reset = ((0xe6 ^ 0xaf) & ~(0x85 ^ 0x92)) != 0;
        final int delta = nextFrame - copy.frame;
        // With no frame change the copy is returned as it is, with link values unchanged.
        if (delta == 0) {
            return (copy);
        }

        copy.frame = nextFrame;
        if (copy.links != null) {
            for (int i = 0; i < copy.links.size(); ++i) {
                final Link link;
                if ((link = (Link) copy.links.elementAt(i)).style.direction == 6 || link.style.direction == 7) {
                    // Worked number for the cases below: direction 21 and a move from frame 3 to
                    // frame 5 adds 2 * 150 = 300. A negative delta lowers values by the same rule,
                    // and directions not listed keep their value.
                    link.value += delta * 15;
                } else if (link.style.direction == 8 || link.style.direction == 9 || link.style.direction == 19) {
                    link.value += delta * 10;
                } else if (link.style.direction == 10 || link.style.direction == 11 || link.style.direction == 12
                        || link.style.direction == 13 || link.style.direction == 14 || link.style.direction == 15
                        || link.style.direction == 17 || link.style.direction == 18 || link.style.direction == 20) {
                    link.value += delta * 5;
                } else if (link.style.direction == 21 || link.style.direction == 22 || link.style.direction == 23
                        || link.style.direction == 24 || link.style.direction == 25 || link.style.direction == 26) {
                    link.value += delta * 150;
                } else if (link.style.direction == 16) {
                    link.value += delta * 3;
                }
            }
        }

        return (copy);
    }

    /**
     * Runs the same test as hasLinkTo.
     */
    public boolean hasRouteTo(final int direction) {
        if (this.links != null) {
            for (int i = 0; i < this.links.size(); ++i) {
                final Link link = (Link) this.links.elementAt(i);
                if (link != null && link.style.direction == direction) {
                    return (true);
                }
            }
        }

        return (false);
    }

    /**
     * After this, formatTime and formatRelative return Texts.timeUnset for entries that are not
     * ready, because timeMillis is then 0.
     */
    public final void clearIfInactive() {
        if (!this.isReady()) {
            this.timeMillis = 0L;
        }
    }

    /**
     * True for states 2, 6, 8, 16 to 29 and 34; every other state gives false.
     */
    public final boolean isFinished() {
        if (this.state != 20 && this.state != 21 && this.state != 22 && this.state != 23
                && this.state != 24 && this.state != 25 && this.state != 26
                && this.state != 27 && this.state != 28 && this.state != 29
                && this.state != 16 && this.state != 17 && this.state != 18
                && this.state != 19 && this.state != 2 && this.state != 6
                && this.state != 8 && this.state != 34) {
            return (false);
        }
        return (true);
    }

    /**
     * Returns the value of the first link with direction 85. The result is -1 when there is no
     * such link, which cannot be told apart from a stored value of -1.
     */
    public int getValue() {
        if (this.links != null) {
            for (int i = ((0xfa ^ 0xbc) & ~(0xa0 ^ 0xd6)); i < this.links.size(); ++i) {
                final Link link = (Link) this.links.elementAt(i);
                if (link != null && link.style.direction == 85) {
                    return (link.value);
                }
            }
        }

        return (-1);
    }

    // Formats timeMillis as a duration in the largest unit it reaches.
    public final String formatRelative() {
        if (this.timeMillis <= 0) {
            return (Texts.timeUnset);
        }

        // The thresholds are in seconds: 30 days is 2,592,000. Example: 200,000 seconds fails the
        // month and week tests, passes the day test and gives 200000 / 86400 = 2 days, since
        // integer division drops the rest.
        if (this.timeMillis / 1000L >= 86400 * 30) {
            return ((this.timeMillis / 1000L) / (86400 * 30) + labels[6] + Texts.months);
        }

        if (this.timeMillis / 1000L >= 604800) {
            return ((this.timeMillis / 1000L) / 604800 + labels[7] + Texts.weeks);
        }

        if (this.timeMillis / 1000L >= 86400) {
            return ((this.timeMillis / 1000L) / 86400 + labels[8] + Texts.days);
        }

        if (this.timeMillis / 1000L >= 3600) {
            return ((this.timeMillis / 1000L) / 3600 + labels[9] + Texts.hours);
        }

        if (this.timeMillis / 1000L >= 60) {
            return ((this.timeMillis / 1000L) / 60 + labels[10] + Texts.minutes);
        }

        return (labels[11]);
    }

    /**
     * Matches on the style's animation field, not on its direction.
     */
    public boolean containsPage(final int page) {
        if (this.links != null) {
            for (int i = 0; i < this.links.size(); ++i) {
                final Link link = (Link) this.links.elementAt(i);
                if (link != null && link.style.animation == page) {
                    return (true);
                }
            }
        }

        return (false);
    }

    /**
     * Compares the bucket taken from the type's category with this entry's frame.
     */
    public final boolean isCurrent() {
        if (this.getBucket() == this.frame) {
            return (true);
        }
        return (false);
    }

    /**
     * Counts every link whose style animation equals page; duplicates each count, and a null list
     * gives 0.
     */
    public int countMatches(final int page) {
        int matches = 0;
        if (this.links != null) {
            for (int i = ((0xa ^ 0x8e) & ~(0x18 ^ 0x94)); i < this.links.size(); ++i) {
                final Link link = (Link) this.links.elementAt(i);
                if (link != null && link.style.animation == page) {
                    ++matches;
                }
            }
        }

        return (matches);
    }

    /**
     * True only for type levels 0, 2, 4, 6 and 8.
     */
    public final boolean isOrphan() {
        if (this.type.level != 0 && this.type.level != 2 && this.type.level != 4
                && this.type.level != 6 && this.type.level != 8) {
            return (false);
        }
        return (true);
    }

    /**
     * Maps category ranges to a bucket number, with each lower bound included and each upper bound
     * excluded: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, 50 to 59 gives 14. Any other
     * value, such as 0, a negative number or 60, falls through to 16; for example, category 45
     * gives 12.
     */
    public final int getBucket() {
        if (this.type.category >= 1 && this.type.category < 20) {
            return (4);
        }

        if (this.type.category >= 20 && this.type.category < 40) {
            return (8);
        }

        if (this.type.category >= 40 && this.type.category < 50) {
            return (12);
        }

        if (this.type.category >= 50 && this.type.category < 60) {
            return (14);
        }

        return (16);
    }

    public final boolean isStartup() {
        if (this.type.level == 1) {
            return (true);
        }
        return (false);
    }

    /**
     * Each Link is new, but it shares the same style object, so changing a copy's link value
     * leaves the source alone. paused, started, deadline, total, dirty, weight, offset, image and
     * listener are not copied and keep their constructor or default values.
     */
    public Entry copy() {
        Entry result = new Entry();
        result.type = this.type;
        if (this.links != null) {
            result.links = new ObjectList();
            for (int i = ((0x6a ^ 0x37) & ~(0x5e ^ 0x21)); i < this.links.size(); ++i) {
                final Link link = new Link();
                link.style = ((Link) this.links.elementAt(i)).style;
                link.value = ((Link) this.links.elementAt(i)).value;
                result.links.addElement(link);
            }
        }

        result.level = this.level;
        result.mark = this.mark;
        result.rank = this.rank;
        result.slot = this.slot;
        result.timeMillis = this.timeMillis;
        result.reset = this.reset;
        result.version = this.version;
        result.frame = this.frame;
        result.unit = this.unit;
        result.step = this.step;
        result.count = this.count;
        result.extra = this.extra;
        result.span = this.span;
        result.state = this.state;
        result.enabled = this.enabled;
        return (result);
    }

    /**
     * True for any finished state, and also for states 14, 15, 32 and 34 through the four
     * single-state checks.
     */
    public final boolean isDone() {
        if (this.isFinished())
            return (true);
        if (!this.isRepeating() && !this.isInitial() && !this.isPending()
                && !this.isFirstFrame()) {
            return (false);
        }
        return (true);
    }

    /**
     * True only for states 3, 4, 5 and 39.
     */
    public final boolean isLocked() {
        if (this.state != 5 && this.state != 3 && this.state != 4 && this.state != 39) {
            return (false);
        }
        return (true);
    }

    public final boolean isRepeating() {
        if (this.state == 14) {
            return (true);
        }
        return (false);
    }

    public final boolean isPending() {
        if (this.state == 32) {
            return (true);
        }
        return (false);
    }

    public final boolean isFirstFrame() {
        if (this.state == 34) {
            return (true);
        }
        return (false);
    }

    public final boolean isHidden() {
        // Covers type levels 0 to 15 inclusive, so it overlaps isOrphan, isStartup and isEndless.
        if (this.type.level >= 0 && this.type.level <= 15) {
            return (true);
        }
        return (false);
    }

    private static void initStrings() {
        labels = new String[12];
        labels[0] = "GMT+7";
        labels[1] = "/";
        labels[2] = "/";
        labels[3] = " ";
        labels[4] = "h";
        labels[5] = "'";
        labels[6] = " ";
        labels[7] = " ";
        labels[8] = " ";
        labels[9] = " ";
        labels[10] = " ";
        labels[11] = "";
    }

    public static void cinitclone() {
        initStrings();
    }

    /**
     * True only for type levels 3, 5, 7 and 9, the odd levels beside the even set in isOrphan.
     */
    public final boolean isEndless() {
        if (this.type.level != 3 && this.type.level != 5 && this.type.level != 7
                && this.type.level != 9) {
            return (false);
        }
        return (true);
    }

    public final boolean isInitial() {
        if (this.state == 15) {
            return (true);
        }
        return (false);
    }

    /**
     * True only for states 7 and 9.
     */
    public final boolean isShortLived() {
        if (this.state == 7 || this.state == 9) {
            return (true);
        }
        return (false);
    }

    public final boolean isQueued() {
        if (this.type.level == 34) {
            return (true);
        }
        return (false);
    }

    /**
     * Releases the labels array; after this, formatTime and formatRelative fail on their labels
     * lookups until cinitclone runs again.
     */
    public static void clears() {
        labels = null;

    }
}
