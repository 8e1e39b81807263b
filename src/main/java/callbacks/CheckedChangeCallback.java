package callbacks;

import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tag row's check change: the tag and whether its box is now checked (a Kotlin function of two). */
public interface CheckedChangeCallback extends Function2<ProfileTagDomainModel, Boolean, Unit> {
}
