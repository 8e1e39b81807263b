/*
 * A single Comparator sorts many unrelated types, selected by the integer comparisonType. Each
 * compare call casts both arguments to the type its code expects, so pairing a code with the wrong
 * element type throws ClassCastException. Most codes compare an order field with
 * ComparisonsKt.compareValues, which returns 0 for identical values and ranks null before any
 * non-null value. The other codes sort by category id, by date, by natural order, by constructor
 * parameter count, by characters from index 4 on, or by an Option's a/c field. The no-argument
 * constructor picks 23, which reaches the default Option case.
 */
package app.filter;

import hl.AgendaSessionRatingAnswer;
import app.common.SortableEntry;
import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.EventDay;
import com.quaderel.data.database.model.bravano.ExhibitorContactPerson;
import app.interactivemap.model.InteractiveMapDomainModel;
import app.quiz.store.QuizAnswerDB;
import app.resources.db.ResourceCategoryWithResourcesDB;
import app.resources.db.ResourceDB;
import app.schedule.MySchedule;
import app.speakers.SpeakerCategoryEntry;
import com.quaderel.data.database.model.speakers.SpeakerCategoryModel;
import com.quaderel.data.database.model.speakers.SpeakerInfo;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.common.ITag;
import com.quaderel.domain.speakers.SpeakerDomainModel;
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.Comparator;

import org.apache.commons.cli.Option;
import org.joda.time.DateTime;

public final class ItemComparator implements Comparator {
    /**
     * Not final, so the mode can be changed after construction. compare reads it afresh on every
     * call.
     */
    public int comparisonType;

    public ItemComparator(int i10) {
        this.comparisonType = i10;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i10 = this.comparisonType;
        switch (i10) {
            case 0:
                return ComparisonsKt.compareValues(((FilterItem) obj).getOrder(), ((FilterItem) obj2).getOrder());
            case 1:
                return ComparisonsKt.compareValues(((ComponentEntity) obj).order, ((ComponentEntity) obj2).order);
            case 2:
                return ComparisonsKt.compareValues(((AgendaSessionRatingAnswer) obj).order, ((AgendaSessionRatingAnswer) obj2).order);
            // Codes 2, 3 and 4 all compare AgendaSessionRatingAnswer.order the same way, as do 5
            // and 6 for ITag order.
            case 3:
                return ComparisonsKt.compareValues(((AgendaSessionRatingAnswer) obj).order, ((AgendaSessionRatingAnswer) obj2).order);
            case 4:
                return ComparisonsKt.compareValues(((AgendaSessionRatingAnswer) obj).order, ((AgendaSessionRatingAnswer) obj2).order);
            case 5:
                return ComparisonsKt.compareValues(((ITag) obj).getOrder(), ((ITag) obj2).getOrder());
            case 6:
                return ComparisonsKt.compareValues((((ITag) obj).getOrder()), ((ITag) obj2).getOrder());
            case 7:
                return ComparisonsKt.compareValues(((DalteDexReservationDomainModel) obj).getAgendaSessionDisplayData().order, ((DalteDexReservationDomainModel) obj2).getAgendaSessionDisplayData().order);
            case 8:
                return ComparisonsKt.compareValues(((ResourceCategoryWithResourcesDB) obj).category.order, ((ResourceCategoryWithResourcesDB) obj2).category.order);
            case 9:
                return ComparisonsKt.compareValues(((ResourceDB) obj).order, ((ResourceDB) obj2).order);
            case 10:
                return ComparisonsKt.compareValues(((SpeakerCategoryModel) obj).order, ((SpeakerCategoryModel) obj2).order);
            case 11:
                // Code 11 orders by the category's id rather than by an order field.
                return ComparisonsKt.compareValues(((SpeakerCategoryEntry) obj).category.id, ((SpeakerCategoryEntry) obj2).category.id);
            case 12:
                return ComparisonsKt.compareValues(((SpeakerInfo) obj).order, ((SpeakerInfo) obj2).order);
            case 13:
                return ComparisonsKt.compareValues(((ExhibitorContactPerson) obj).order, ((ExhibitorContactPerson) obj2).order);
            case 14:
                return ComparisonsKt.compareValues(((QuizAnswerDB) obj).order, ((QuizAnswerDB) obj2).order);
            case 15:
                // Codes 15 and 18 wrap each date in a Joda DateTime and compare them
                // chronologically, earlier first.
                return ComparisonsKt.compareValues(new DateTime(((EventDay) obj).date), new DateTime(((EventDay) obj2).date));
            case 16:
                return ComparisonsKt.compareValues(((InteractiveMapDomainModel) obj).order, ((InteractiveMapDomainModel) obj2).order);
            case 17:
                return ComparisonsKt.compareValues(((SpeakerDomainModel) obj).getOrder(), ((SpeakerDomainModel) obj2).getOrder());
            case 18:
                return ComparisonsKt.compareValues(new DateTime(((MySchedule) obj).entry.startDate), new DateTime(((MySchedule) obj2).entry.startDate));
            case 19:
                return ComparisonsKt.compareValues(((SortableEntry) obj).order, ((SortableEntry) obj2).order);
            case 20:
                // Natural order: the first argument must implement Comparable for the second's
                // type.
                return ((Comparable) obj).compareTo(obj2);
            case 21:
                // The arguments are swapped, so constructors with more parameters sort first. For
                // example, a 3-parameter constructor precedes a 1-parameter one, giving −1.
                return ComparisonsKt.compareValues(((Constructor) obj2).getParameterTypes().length, ((Constructor) obj).getParameterTypes().length);
            case 22:
                String str1 = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str1, "a");
                Intrinsics.checkNotNullParameter(str2, "b");
                // Characters before index 4 are ignored, and comparison runs up to the shorter
                // length. For example, "abcdX1" against "zzzzX2" gives −1 at index 5 ('1' < '2')
                // whatever the prefixes. For "abc" against "abcdef", iMin is 3, the loop ends at
                // once, and the shorter string sorts first.
                int iMin = Math.min(str1.length(), str2.length());
                int i11 = 4;
                while (true) {
                    if (i11 >= iMin) {
                        int length = str1.length();
                        int length2 = str2.length();
                        if (length == length2) {
                            return 0;
                        }
                        if (length < length2) {
                            return -1;
                        }
                        return 1;
                    } else {
                        char cCharAt = str1.charAt(i11);
                        char cCharAt2 = str2.charAt(i11);
                        if (cCharAt != cCharAt2) {
                            // The characters are known to differ here, so a result ≥ 0 means
                            // str1's character has the higher code unit.
                            if (Intrinsics.compare(cCharAt, cCharAt2) >= 0) {
                                return 1;
                            }
                            return -1;
                        }
                        i11++;
                    }
                }
            default:
                // Every code outside 0–22 lands here. Each Option is keyed by field a, or by c
                // when a is null, and the keys are compared ignoring case.
                Option option = (Option) obj;
                Option option2 = (Option) obj2;
                String str = option.a;
                if (str == null) {
                    str = option.c;
                }
                String str3 = option2.a;
                if (str3 == null) {
                    str3 = option2.c;
                }
                return str.compareToIgnoreCase(str3);
        }
    }

    // Defaults to the Option ordering.
    public ItemComparator() {
        this(23);
    }
}
