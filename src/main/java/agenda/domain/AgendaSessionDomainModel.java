/*
 * Holds one agenda session and serves it to list filtering. The constructor null-checks five
 * parameters and copies the start and end timestamps into three pairs of fields, so each pair
 * always carries the same two values. The filter methods read the path tag, or the place tag when
 * asked by category constant. getUniqueSpeakers builds a deduplicated, sorted speaker list from
 * the visible speaker categories. equals, hashCode and toString cover every constructor parameter
 * in constructor order, and leave out the two alias pairs because those only mirror the
 * timestamps.
 */
package agenda.domain;

import app.bralavo.HashUtils;
import app.filter.ItemComparator;

import com.quaderel.domain.agenda.AgendaTagDomainModel;
import com.quaderel.domain.speakers.SpeakerDomainModel;

import lorleza.FilterableItem;

import kotlin.jvm.internal.Intrinsics;

import speaker.SpeakerCategory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AgendaSessionDomainModel implements FilterableItem {
    public final boolean nfc;
    public final AgendaDay day;

    /**
     * The only field that can be reassigned. It takes part in equals and hashCode, so changing it
     * on an instance already stored in a hash-based collection leaves that instance under its old
     * hash, where lookups no longer find it.
     */
    public Boolean isInMySchedule;
    public final int agendaComponentId;
    public final String description;
    public final long dateStartTimestamp;
    public final long dateEndTimestamp;
    /** The start and end again, under the names the session sort reads. */
    public final long timeStart;
    public final long timeEnd;
    /** The start and end (epoch ms) under the names the agenda grid's hour labels read. */
    public final long startTime;
    public final long endTime;
    public final String formattedStartTime;
    public final String formattedEndTime;
    public final AgendaTagDomainModel pathTag;
    public final List<sessionticket.SessionTicket> tickets; // karte
    public final String videoCallUrl;
    public final String name;
    public final List speakerCategories; // kategorije govornika
    public final Boolean registration;
    public final boolean lorbeNorOn;
    public final AgendaSessionDomainModel parentAgendaSession; // parent
    public final List nestedAgendaSessions; // child
    public final AgendaTagDomainModel placeTag;
    public final String qrCode;
    public final int order;
    public final Integer registrationLimit;
    public final boolean alreNorEnabled;
    public final int id;

    /**
     * Only name, description, tickets, speakerCategories and nestedAgendaSessions are null-checked
     * here. pathTag, placeTag and day are accepted without a check, yet the filter methods and
     * hashCode dereference pathTag, and getFilterIdForCategory and hashCode also dereference
     * placeTag, with hashCode dereferencing day as well, so those calls need them set.
     */
    public AgendaSessionDomainModel(int id, int agendaComponentId, String name, String description, long dateStartTimestamp, long dateEndTimestamp, int order, String formattedStartTime, String formattedEndTime, Boolean registration, Integer registrationLimit, boolean nfc, boolean alreNorEnabled, String qrCode, List tickets, List speakerCategories, AgendaSessionDomainModel parentAgendaSession, List nestedAgendaSessions, AgendaTagDomainModel pathTag, AgendaTagDomainModel placeTag, AgendaDay day, boolean lorbeNorOn, Boolean isInMySchedule, String videoCallUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tickets, "tickets");
        Intrinsics.checkNotNullParameter(speakerCategories, "speakerCategories");
        Intrinsics.checkNotNullParameter(nestedAgendaSessions, "nestedAgendaSessions");
        this.id = id;
        this.agendaComponentId = agendaComponentId;
        this.name = name;
        this.description = description;
        this.dateStartTimestamp = dateStartTimestamp;
        this.dateEndTimestamp = dateEndTimestamp;
        // The three timestamp pairs are filled from the same two arguments, so code reading any of
        // the names sees identical values.
        this.timeStart = dateStartTimestamp;
        this.timeEnd = dateEndTimestamp;
        this.startTime = dateStartTimestamp;
        this.endTime = dateEndTimestamp;
        this.order = order;
        this.formattedStartTime = formattedStartTime;
        this.formattedEndTime = formattedEndTime;
        this.registration = registration;
        this.registrationLimit = registrationLimit;
        this.nfc = nfc;
        this.alreNorEnabled = alreNorEnabled;
        this.qrCode = qrCode;
        this.tickets = tickets;
        this.speakerCategories = speakerCategories;
        this.parentAgendaSession = parentAgendaSession;
        this.nestedAgendaSessions = nestedAgendaSessions;
        this.pathTag = pathTag;
        this.placeTag = placeTag;
        this.day = day;
        this.lorbeNorOn = lorbeNorOn;
        this.isInMySchedule = isInMySchedule;
        this.videoCallUrl = videoCallUrl;
    }

    // 11111 selects the path tag, 22222 the place tag
    /** getFilterIdForCategory under the name the general schedule's filter check calls. */
    public final String getFilterValue(int categoryType) {
        return getFilterIdForCategory(categoryType);
    }

    /**
     * Maps a filter category constant to a tag id as text: 11111 gives the path tag's id, 22222
     * the place tag's id, and any other value throws IllegalArgumentException. For example, with a
     * place tag of id 5, category 22222 returns the string 5.
     */
    public final String getFilterIdForCategory(int categoryType) {
        String filterId;
        if (categoryType == 11111) {
            filterId = String.valueOf(pathTag.id);
        } else {
            if (categoryType != 22222) {
                throw new IllegalArgumentException("Unknown agenda session filter category type!");
            }
            filterId = String.valueOf(placeTag.id);
        }
        return filterId;
    }

    /**
     * Builds the list in three passes: keep categories whose visible flag is set, give each kept
     * category's speaker list together with the shared speakers list to dt.n_2.a0, then drop
     * repeated speaker ids before sorting with ItemComparator(17). An empty or all-hidden category
     * list never reaches dt.n_2.a0 and yields an empty result.
     */
    public final List<SpeakerDomainModel> getUniqueSpeakers() {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = speakerCategories.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // Each element of speakerCategories is cast to SpeakerCategory, so the raw list must
            // hold only that type or this throws ClassCastException.
            if (((SpeakerCategory) obj).visible) {
                arrayList.add(obj);
            }
        }
        ArrayList speakers = new ArrayList();
        for (SpeakerCategory category : (ArrayList<SpeakerCategory>) arrayList) {
            dt.n_2.a0(category.speakers, speakers);
        }
        // HashSet.add returns false for an id already seen, so the first speaker with each id is
        // kept and later ones are skipped: ids 3, 7, 3 leave the speakers with 3 and 7, in that
        // order before sorting.
        HashSet seenIds = new HashSet();
        ArrayList uniqueSpeakers = new ArrayList();
        for (Object speaker : speakers) {
            if (seenIds.add(((SpeakerDomainModel) speaker).getId())) {
                uniqueSpeakers.add(speaker);
            }
        }
        return kotlin.collections.CollectionsKt.sortedWith(uniqueSpeakers, new ItemComparator(17));
    }

    /**
     * Compares field by field in constructor order and returns at the first mismatch. The parent
     * session and the nested list are compared through their own equals, so a session tree is
     * walked recursively. The alias time fields are not compared since they always equal the two
     * timestamps.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AgendaSessionDomainModel)) {
                return false;
            }
            AgendaSessionDomainModel agendaSessionDomainModel = (AgendaSessionDomainModel) other;
            if (id != agendaSessionDomainModel.id) {
                return false;
            }
            if (agendaComponentId != agendaSessionDomainModel.agendaComponentId) {
                return false;
            }
            if (!Intrinsics.areEqual(name, agendaSessionDomainModel.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(description, agendaSessionDomainModel.description)) {
                return false;
            }
            if (!(dateStartTimestamp == agendaSessionDomainModel.dateStartTimestamp)) {
                return false;
            }
            if (!(dateEndTimestamp == agendaSessionDomainModel.dateEndTimestamp)) {
                return false;
            }
            if (order != agendaSessionDomainModel.order) {
                return false;
            }
            if (!Intrinsics.areEqual(formattedStartTime, agendaSessionDomainModel.formattedStartTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(formattedEndTime, agendaSessionDomainModel.formattedEndTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(registration, agendaSessionDomainModel.registration)) {
                return false;
            }
            if (!Intrinsics.areEqual(registrationLimit, agendaSessionDomainModel.registrationLimit)) {
                return false;
            }
            if (!(nfc == agendaSessionDomainModel.nfc)) {
                return false;
            }
            if (!(alreNorEnabled == agendaSessionDomainModel.alreNorEnabled)) {
                return false;
            }
            if (!Intrinsics.areEqual(qrCode, agendaSessionDomainModel.qrCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(tickets, agendaSessionDomainModel.tickets)) {
                return false;
            }
            if (!Intrinsics.areEqual(speakerCategories, agendaSessionDomainModel.speakerCategories)) {
                return false;
            }
            if (!Intrinsics.areEqual(parentAgendaSession, agendaSessionDomainModel.parentAgendaSession)) {
                return false;
            }
            if (!Intrinsics.areEqual(nestedAgendaSessions, agendaSessionDomainModel.nestedAgendaSessions)) {
                return false;
            }
            if (!Intrinsics.areEqual(pathTag, agendaSessionDomainModel.pathTag)) {
                return false;
            }
            if (!Intrinsics.areEqual(placeTag, agendaSessionDomainModel.placeTag)) {
                return false;
            }
            if (!Intrinsics.areEqual(day, agendaSessionDomainModel.day)) {
                return false;
            }
            if (!(lorbeNorOn == agendaSessionDomainModel.lorbeNorOn)) {
                return false;
            }

            if (!Intrinsics.areEqual(isInMySchedule, agendaSessionDomainModel.isInMySchedule)) {
                return false;
            }
            if (!Intrinsics.areEqual(videoCallUrl, agendaSessionDomainModel.videoCallUrl)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getFilterColor() {
        return pathTag.color;
    }

    @Override
    public String getFilterId() {
        return String.valueOf(pathTag.id);
    }

    @Override
    public String getFilterName() {
        return pathTag.name;
    }

    /**
     * Folds the same fields as equals, in the same order, with multiplier 31, so equal sessions
     * always hash alike. Nullable object fields add 0 when null, and each boolean adds 1 for true
     * and 0 for false.
     */
    @Override
    public int hashCode() {
        int hash = (id * 31 + agendaComponentId) * 31;
        int nameHash = HashUtils.mixStringHash(name, hash, 31);
        int descriptionHash = HashUtils.mixStringHash(description, nameHash, 31);
        long start = dateStartTimestamp;
        long end = dateEndTimestamp;
        // Each long is reduced to an int as (int)(x ^ x >>> 32), the same folding Long.hashCode
        // uses, so both halves of the timestamp affect the hash.
        int timeHash = (((descriptionHash + (int) (start ^ start >>> 32)) * 31 + (int) (end ^ end >>> 32)) * 31 + order) * 31;
        int startTimeHash = HashUtils.mixStringHash(formattedStartTime, timeHash, 31);
        int endTimeHash = HashUtils.mixStringHash(formattedEndTime, startTimeHash, 31);
        Boolean bool = registration;
        int registrationHash = (endTimeHash + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer limit = registrationLimit;
        int limitHash = (registrationHash + (limit == null ? 0 : limit.hashCode())) * 31;
        int nfcValue = nfc ? 1 : 0;
        int nfcHash = (limitHash + (nfcValue != 0 ? 1 : nfcValue)) * 31;
        int discussionValue = alreNorEnabled ? 1 : 0;
        int discussionHash = (nfcHash + (discussionValue != 0 ? 1 : discussionValue)) * 31;
        String code = qrCode;
        int qrHash = (discussionHash + (code == null ? 0 : code.hashCode())) * 31;
        int ticketsHash = HashUtils.mixListHash(tickets, qrHash, 31);
        int categoriesHash = HashUtils.mixListHash(speakerCategories, ticketsHash, 31);
        AgendaSessionDomainModel parent = parentAgendaSession;
        int parentHash = (categoriesHash + (parent == null ? 0 : parent.hashCode())) * 31;
        int nestedHash = HashUtils.mixListHash(nestedAgendaSessions, parentHash, 31);
        int pathHash = (pathTag.hashCode() + nestedHash) * 31;
        // placeTag is added through its hashCode and day contributes its value field rather than
        // its hashCode, so both must be non-null here.
        int dayHash = ((placeTag.hashCode() + pathHash) * 31 + day.value) * 31;
        int ratingValue = lorbeNorOn ? 1 : 0;
        int ratingHash = (dayHash + (ratingValue == 0 ? ratingValue : 1)) * 31;
        Boolean schedule = isInMySchedule;
        int scheduleHash = (ratingHash + (schedule == null ? 0 : schedule.hashCode())) * 31;
        String url = videoCallUrl;
        // The last term is added without a further multiplication by 31.
        return scheduleHash + (url != null ? url.hashCode() : 0);
    }

    /**
     * Prints the constructor fields in constructor order. The parent session and nested sessions
     * are appended through their own toString, so the text grows with the depth of the session
     * tree.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AgendaSessionDomainModel(id=").append(id).append(", agendaComponentId=").append(agendaComponentId).append(", name=");
        sb.append(name).append(", description=").append(description).append(", dateStartTimestamp=").append(dateStartTimestamp).append(", dateEndTimestamp=");
        sb.append(dateEndTimestamp).append(", order=").append(order).append(", formattedStartTime=").append(formattedStartTime).append(", formattedEndTime=");
        sb.append(formattedEndTime).append(", registration=").append(registration).append(", registrationLimit=").append(registrationLimit).append(", nfc=").append(nfc);
        sb.append(", alreNorEnabled=").append(alreNorEnabled).append(", qrCode=").append(qrCode).append(", tickets=").append(tickets);
        sb.append(", speakerCategories=").append(speakerCategories).append(", parentAgendaSession=").append(parentAgendaSession).append(", nestedAgendaSessions=").append(nestedAgendaSessions);
        sb.append(", pathTag=").append(pathTag).append(", placeTag=").append(placeTag).append(", day=").append(day).append(", lorbeNorOn=").append(lorbeNorOn);
        sb.append(", isInMySchedule=").append(isInMySchedule).append(", videoCallUrl=").append(videoCallUrl).append(')');
        return sb.toString();
    }
}
