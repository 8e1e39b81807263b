/*
 * Rebuilds one of many Parcelable types from a Parcel and allocates matching typed arrays, with
 * the target picked by the integer fixed at construction. The same index selects the same type in
 * both createFromParcel and newArray. Indices 0 to 13 and 15 read a field-tagged layout: a header
 * call yields an end position, each loop pass reads an int whose low 16 bits name the field, then
 * reads or skips that field, and a final check compares against the end. Indices 17 to 22 read
 * fixed-order values, and the rest hand the parcel to each type's own constructor. The two static
 * writers emit the tagged layout that indices 7 and 8 read back.
 */
package app.parcel;

import writing.ParcelWriter;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.messaging.RemoteMessage;
import com.jaygoo.widget.SavedState;
import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.model.sort.SortItem;
import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecParcelable;
import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntTreasuresParcelable;
import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsConfig;
import com.quaderel.app.ui.widget.eventlist.EventListType;
import com.rd.draw.data.PositionSavedState;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import io.nlopez.smartlocation.geocoding.utils.LocationAddress;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Pair;

import pub.devrel.easypermissions.AppSettingsDialog;

import checks.ParameterChecks;

import util.CursorUtil;

/**
 * Parcelable creator that builds one of several parcelable types, chosen by the
 * type index given at construction.
 */
public final class ParcelableCreator implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray; any value outside 0 to 25,
     * negative ones included, falls to the default branch and yields AppSettingsDialog.
     */
    public final int type;

    /**
     * No range check is made here, so an unknown index only shows up later as the default type
     * being built.
     */
    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Writes the four values as tagged fields 2 to 5, bracketed by beginHeader and finishHeader;
     * the start position returned by beginHeader must be passed back to finishHeader after the
     * last field, so every field write for the record belongs between those two calls. The flags
     * in i are forwarded only to the nested parcelable write.
     */
    public static void writeEventRecord(zzat eventRecord, Parcel parcel, int i) {
        // 20293 is the object header id
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Case 7 of createFromParcel dispatches on these field ids rather than on position, so the
        // ids here must stay equal to the ones that case reads, while their order could change
        // without breaking it.
        ParcelWriter.writeString(parcel, 2, eventRecord.a);
        // Case 7 rebuilds field 3 with zzar.CREATOR, so whatever is written under this id must be
        // readable by that creator.
        ParcelWriter.writeParcelable(parcel, 3, eventRecord.c, i);
        ParcelWriter.writeString(parcel, 4, eventRecord.d);
        ParcelWriter.writeLong(parcel, 5, eventRecord.g);
        ParcelWriter.finishHeader(parcel, start);
    }

    /**
     * Writes tagged fields 1 to 4 and 6 to 8 for the layout read back by case 8; field 5 is never
     * written, so a reader of this output leaves its Float at null.
     */
    public static void writeUserAttribute(zzkq userAttribute, Parcel parcel) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, userAttribute.a);
        ParcelWriter.writeString(parcel, 2, userAttribute.c);
        ParcelWriter.writeLong(parcel, 3, userAttribute.d);
        Long l = userAttribute.g;
        // A null Long is left out of the parcel entirely instead of written as zero; case 8 starts
        // l2 at null, so omission reads back as null.
        if (l != null) {
            // header: field 4 with an 8-byte payload
            parcel.writeInt(524292);
            parcel.writeLong(l.longValue());
        }
        // Ids jump from 4 to 6 here; the tagged reader does not need ids to be contiguous.
        ParcelWriter.writeString(parcel, 6, userAttribute.r);
        ParcelWriter.writeString(parcel, 7, userAttribute.x);
        Double d = userAttribute.y;
        // Same omission rule as the Long: a null Double writes nothing, and case 8 starts d3 at
        // null, so it reads back as null.
        if (d != null) {
            // header: field 8 with an 8-byte payload
            parcel.writeInt(524296);
            parcel.writeDouble(d.doubleValue());
        }
        // Closes the header opened at start; skipping this call would leave the record without the
        // bound that the reader's end check uses.
        ParcelWriter.finishHeader(parcel, start);
    }

    /**
     * Each call runs exactly one branch, so the shared locals declared below act only as starting
     * values for that branch: i gives 0 as the default int in cases 8, 10, 12 and 13 and seeds i3
     * in case 9, while the null objects are the results when a field is absent.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        Float f = null;
        Bundle bundle = null;
        Intent intent = null;
        ConnectionResult connectionResult = null;
        LatLng latLng = null;
        String str = null;

        // The tagged branches all follow the same steps: read the end bound, loop while the cursor
        // is before it, dispatch on the field id, then verify the end. When an id appears twice,
        // the later value wins because each read just overwrites the local.
        switch ( type ) {

            case 0: {
                // The returned value is used as the exclusive end of this object's data; the loop
                // stops once dataPosition reaches it.
                int z1 = CursorUtil.validateObjectHeader(parcel);

                LatLng latLng1 = null;
                while (parcel.dataPosition() < z1) {
                    int x12 = parcel.readInt();
                    // Casting to char keeps the low 16 bits as the field id, while the full header
                    // int x12 is passed to the read helpers.
                    char c = (char) x12;
                    if (c == 2) {
                        latLng = (LatLng) CursorUtil.createParcelable(parcel, x12, LatLng.CREATOR);
                    } else if (c != 3) {
                        CursorUtil.skipUnknownField(parcel, x12);
                    } else {
                        latLng1 = (LatLng) CursorUtil.createParcelable(parcel, x12, LatLng.CREATOR);
                    }
                }
                // Runs after the loop with the same bound, so the object's data must end exactly
                // where the header said.
                CursorUtil.ensureAtEnd(parcel, z1);
                // A corner whose field is missing is passed to the constructor as null.
                return new LatLngBounds(latLng, latLng1);
            }
            case 1: {
                int z2 = CursorUtil.validateObjectHeader(parcel);

                // Both coordinates default to 0.0, so a parcel holding only field 2 with 12.5
                // builds LatLng(12.5, 0.0).
                double d = 0.0d;
                double d2 = d;
                while (parcel.dataPosition() < z2) {
                    int x13 = parcel.readInt();
                    char c2 = (char) x13;
                    if (c2 == 2) {
                        d = CursorUtil.readDouble(parcel, x13);
                    } else if (c2 != 3) {
                        CursorUtil.skipUnknownField(parcel, x13);
                    } else {
                        d2 = CursorUtil.readDouble(parcel, x13);
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z2);
                return new LatLng(d, d2);
            }
            case 2: {
                int z3 = CursorUtil.validateObjectHeader(parcel);

                String str2 = null;
                while (parcel.dataPosition() < z3) {
                    int x14 = parcel.readInt();
                    // Only field 2 is recognised; every other id is skipped, and a missing field 2
                    // builds the options from a null string.
                    if (((char) x14) != 2) {
                        CursorUtil.skipUnknownField(parcel, x14);
                    } else {
                        str2 = CursorUtil.createString(parcel, x14);
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z3);
                return new MapStyleOptions(str2);
            }
            case 3: {
                int z4 = CursorUtil.validateObjectHeader(parcel);

                String str3 = null;
                IBinder iBinder = null;
                // Floats with no field in the parcel keep these defaults: 0.0 for most, 0.5 for
                // field 12 and 1.0 for field 14.
                float f2 = 0.0f;
                float f3 = 0.0f;
                float f4 = 0.0f;
                float f5 = 0.0f;
                float f6 = 0.0f;
                float f7 = 0.5f;
                float f8 = 1.0f;
                // Position and the first string start from the shared nulls, so a parcel without
                // fields 2 or 3 passes null for them.
                String str4 = str;
                LatLng latLng2 = latLng;
                // All three booleans start false through the chained assignment and change only if
                // fields 8, 9 or 10 are present.
                boolean z = false;
                boolean z5 = z;
                boolean z6 = z5;
                while (parcel.dataPosition() < z4) {
                    int x15 = parcel.readInt();
                    switch ((char) x15) {
                        case 2:
                            latLng2 = (LatLng) CursorUtil.createParcelable(parcel, x15, LatLng.CREATOR);
                            break;
                        case 3:
                            str4 = CursorUtil.createString(parcel, x15);
                            break;
                        case 4:
                            str3 = CursorUtil.createString(parcel, x15);
                            break;
                        case 5:
                            iBinder = CursorUtil.readIBinder(parcel, x15);
                            break;
                        case 6:
                            f2 = CursorUtil.readFloat(parcel, x15);
                            break;
                        case 7:
                            f3 = CursorUtil.readFloat(parcel, x15);
                            break;
                        case 8:
                            z = CursorUtil.readBoolean(parcel, x15);
                            break;
                        case 9:
                            z5 = CursorUtil.readBoolean(parcel, x15);
                            break;
                        case 10:
                            z6 = CursorUtil.readBoolean(parcel, x15);
                            break;
                        case 11:
                            f4 = CursorUtil.readFloat(parcel, x15);
                            break;
                        case 12:
                            f7 = CursorUtil.readFloat(parcel, x15);
                            break;
                        case 13:
                            f5 = CursorUtil.readFloat(parcel, x15);
                            break;
                        case 14:
                            f8 = CursorUtil.readFloat(parcel, x15);
                            break;
                        case 15:
                            f6 = CursorUtil.readFloat(parcel, x15);
                            break;
                        default:
                            CursorUtil.skipUnknownField(parcel, x15);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z4);
                // Arguments follow ascending field id, not variable name order: f4, f7, f5, f8, f6
                // are fields 11 to 15 in turn.
                return new MarkerOptions(latLng2, str4, str3, iBinder, f2, f3, z, z5, z6, f4, f7, f5, f8, f6);
            }
            case 4: {
                int z7 = CursorUtil.validateObjectHeader(parcel);

                CameraPosition cameraPosition = null;
                Float f10 = null;
                LatLngBounds latLngBounds = null;
                Integer integer = null;
                String str5 = null;
                // Every byte option defaults to -1, which is what the constructor receives for any
                // byte field absent from the parcel.
                byte b = -1;
                byte b2 = -1;
                byte b3 = -1;
                byte b4 = -1;
                byte b5 = -1;
                byte b6 = -1;
                byte b7 = -1;
                byte b8 = -1;
                byte b9 = -1;
                byte b10 = -1;
                byte b11 = -1;
                byte b12 = -1;
                // Field 4 is read as a plain int and defaults to 0.
                int i2 = 0;
                while (parcel.dataPosition() < z7) {
                    int x16 = parcel.readInt();
                    switch ((char) x16) {
                        case 2:
                            b = CursorUtil.readByte(parcel, x16);
                            break;
                        case 3:
                            b2 = CursorUtil.readByte(parcel, x16);
                            break;
                        case 4:
                            i2 = CursorUtil.readInt(parcel, x16);
                            break;
                        case 5:
                            cameraPosition = (CameraPosition) CursorUtil.createParcelable(parcel, x16, CameraPosition.CREATOR);
                            break;
                        case 6:
                            b3 = CursorUtil.readByte(parcel, x16);
                            break;
                        case 7:
                            b4 = CursorUtil.readByte(parcel, x16);
                            break;
                        case 8:
                            b5 = CursorUtil.readByte(parcel, x16);
                            break;
                        case 9:
                            b6 = CursorUtil.readByte(parcel, x16);
                            break;
                        case 10:
                            b7 = CursorUtil.readByte(parcel, x16);
                            break;
                        case 11:
                            b8 = CursorUtil.readByte(parcel, x16);
                            break;
                        case 12:
                            b9 = CursorUtil.readByte(parcel, x16);
                            break;
                        // There is no case for id 13, so a field 13 goes to the default branch and
                        // is skipped.
                        case 14:
                            b10 = CursorUtil.readByte(parcel, x16);
                            break;
                        case 15:
                            b11 = CursorUtil.readByte(parcel, x16);
                            break;
                        case 16:
                            // Field 16 uses the shared f declared at the top of the method, while
                            // field 17 uses the branch-local f10; both stay null when absent.
                            f = CursorUtil.readFloatObject(parcel, x16);
                            break;
                        case 17:
                            f10 = CursorUtil.readFloatObject(parcel, x16);
                            break;
                        case 18:
                            latLngBounds = (LatLngBounds) CursorUtil.createParcelable(parcel, x16, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            b12 = CursorUtil.readByte(parcel, x16);
                            break;
                        case 20:
                            // The nullable Integer is read inline: a payload size of 0 means null,
                            // and otherwise ensureSize is called with 4 before the int is read, so
                            // the Integer always comes from a four-byte payload.
                            int x17 = CursorUtil.readSize(parcel, x16);
                            if (x17 == 0) {
                                integer = null;
                                break;
                            }
                            CursorUtil.ensureSize(parcel, x17, 4);
                            integer = Integer.valueOf(parcel.readInt());
                            break;
                        case 21:
                            str5 = CursorUtil.createString(parcel, x16);
                            break;
                        default:
                            CursorUtil.skipUnknownField(parcel, x16);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z7);
                // Arguments run in field id order: ids 2, 3, 4, 5, then 6 to 12, 14, 15, 16, 17,
                // 18, 19, 20 and 21.
                return new GoogleMapOptions(b, b2, i2, cameraPosition, b3, b4, b5, b6, b7, b8, b9, b10, b11, f, f10, latLngBounds, b12, integer, str5);
            }
            case 5: {
                int z19 = CursorUtil.validateObjectHeader(parcel);

                String str6 = null;
                // Both strings start null through the chain and stay null when fields 2 or 3 are
                // absent.
                String str7 = str6;
                String str24 = null;
                zzkq userAttribute = null;
                zzat eventRecord = null;
                zzat eventRecord2 = null;
                zzat eventRecord3 = null;
                // The three longs default to 0 and are filled from fields 5, 9 and 11.
                long millis3 = 0;
                long j = 0;
                long j2 = j;
                boolean booleanVariant = false;
                // Fields 4, 8, 10 and 12 hold nested records rebuilt by other creators, so each
                // nested read consumes its own tagged block before this loop continues.
                while (parcel.dataPosition() < z19) {
                    int x18 = parcel.readInt();
                    switch ((char) x18) {
                        case 2:
                            str6 = CursorUtil.createString(parcel, x18);
                            break;
                        case 3:
                            str7 = CursorUtil.createString(parcel, x18);
                            break;
                        case 4:
                            userAttribute = (zzkq) CursorUtil.createParcelable(parcel, x18, zzkq.CREATOR);
                            break;
                        case 5:
                            millis3 = CursorUtil.readLong(parcel, x18);
                            break;
                        case 6:
                            booleanVariant = CursorUtil.readBoolean(parcel, x18);
                            break;
                        case 7:
                            str24 = CursorUtil.createString(parcel, x18);
                            break;
                        case 8:
                            eventRecord = (zzat) CursorUtil.createParcelable(parcel, x18, zzat.CREATOR);
                            break;
                        case 9:
                            j = CursorUtil.readLong(parcel, x18);
                            break;
                        case 10:
                            eventRecord2 = (zzat) CursorUtil.createParcelable(parcel, x18, zzat.CREATOR);
                            break;
                        case 11:
                            j2 = CursorUtil.readLong(parcel, x18);
                            break;
                        case 12:
                            eventRecord3 = (zzat) CursorUtil.createParcelable(parcel, x18, zzat.CREATOR);
                            break;
                        default:
                            CursorUtil.skipUnknownField(parcel, x18);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z19);
                // Arguments run in field id order, 2 through 12.
                return new zzab(str6, str7, userAttribute, millis3, booleanVariant, str24, eventRecord, j, eventRecord2, j2, eventRecord3);
            }
            case 6: {
                int z8 = CursorUtil.validateObjectHeader(parcel);

                // Only field 2 is read; without it the shared bundle stays null and the result is
                // built from null.
                while (parcel.dataPosition() < z8) {
                    int x19 = parcel.readInt();
                    if (((char) x19) != 2) {
                        CursorUtil.skipUnknownField(parcel, x19);
                    } else {
                        bundle = CursorUtil.createBundle(parcel, x19);
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z8);
                return new zzar(bundle);
            }
            // Reads the layout written by writeEventRecord: string 2, nested zzar 3, string 4 and
            // long 5.
            case 7: {
                int z9 = CursorUtil.validateObjectHeader(parcel);

                String str8 = null;
                String str9 = null;
                zzar eventParams = null;
                // A missing field 5 leaves the long at 0.
                long millis5 = 0;
                while (parcel.dataPosition() < z9) {
                    int x110 = parcel.readInt();
                    char c3 = (char) x110;
                    if (c3 == 2) {
                        str8 = CursorUtil.createString(parcel, x110);
                    } else if (c3 == 3) {
                        eventParams = (zzar) CursorUtil.createParcelable(parcel, x110, zzar.CREATOR);
                    } else if (c3 == 4) {
                        str9 = CursorUtil.createString(parcel, x110);
                    } else if (c3 != 5) {
                        CursorUtil.skipUnknownField(parcel, x110);
                    } else {
                        millis5 = CursorUtil.readLong(parcel, x110);
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z9);
                return new zzat(str8, eventParams, str9, millis5);
            }
            // Reads the layout written by writeUserAttribute, plus field 5, which that writer
            // never emits.
            case 8: {
                int z10 = CursorUtil.validateObjectHeader(parcel);

                String str10 = null;
                Long l2 = null;
                Float f11 = null;
                String str11 = null;
                String str12 = null;
                long millis = 0;
                Double d3 = null;
                while (parcel.dataPosition() < z10) {
                    int x111 = parcel.readInt();
                    switch ((char) x111) {
                        case 1:
                            i = CursorUtil.readInt(parcel, x111);
                            break;
                        case 2:
                            str10 = CursorUtil.createString(parcel, x111);
                            break;
                        case 3:
                            millis = CursorUtil.readLong(parcel, x111);
                            break;
                        case 4:
                            // As in the writer, an absent or zero-size payload gives null;
                            // otherwise ensureSize is called with 8 before the long is read.
                            int x112 = CursorUtil.readSize(parcel, x111);
                            if (x112 == 0) {
                                l2 = null;
                                break;
                            } else {
                                CursorUtil.ensureSize(parcel, x112, 8);
                                l2 = Long.valueOf(parcel.readLong());
                                break;
                            }
                        case 5:
                            // Field 5 stays null unless present, which is always the case for
                            // parcels from writeUserAttribute.
                            f11 = CursorUtil.readFloatObject(parcel, x111);
                            break;
                        case 6:
                            str11 = CursorUtil.createString(parcel, x111);
                            break;
                        case 7:
                            str12 = CursorUtil.createString(parcel, x111);
                            break;
                        case 8:
                            int x113 = CursorUtil.readSize(parcel, x111);
                            if (x113 == 0) {
                                d3 = null;
                                break;
                            } else {
                                CursorUtil.ensureSize(parcel, x113, 8);
                                d3 = Double.valueOf(parcel.readDouble());
                                break;
                            }
                        default:
                            CursorUtil.skipUnknownField(parcel, x111);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z10);
                // i comes from field 1 when present, or else keeps the shared default of 0.
                return new zzkq(i, str10, millis, l2, f11, str11, str12, d3);
            }
            case 9: {
                int z11 = CursorUtil.validateObjectHeader(parcel);
                long j3 = 0;
                long millis2 = j3;
                long j4 = millis2;
                // Field 11 defaults to -2147483648, the smallest int widened to long, rather than
                // to 0 like the other longs.
                long j5 = -2147483648L;
                long j6 = 0;
                long j7 = 0;
                // Field 25 starts as an empty string, while every other string in this branch
                // starts as null.
                String str13 = "";
                String str14 = null;
                String str15 = str14;
                String str16 = str15;
                String str17 = str16;
                String str18 = str17;
                String str19 = str18;
                ArrayList<String> list = null;
                Boolean bool = null;
                String str20 = null;
                String str21 = null;
                // Field 15 defaults to the shared i, which is 0 at this point because no branch
                // has changed it.
                int i3 = i;
                // Fields 9 and 16 default to true; fields 10 and 18 default to false.
                boolean z12 = true;
                boolean z13 = false;
                boolean b13 = true;
                boolean b14 = false;
                while (parcel.dataPosition() < z11) {
                    int x114 = parcel.readInt();
                    switch ((char) x114) {
                        case 2:
                            str14 = CursorUtil.createString(parcel, x114);
                            break;
                        case 3:
                            str15 = CursorUtil.createString(parcel, x114);
                            break;
                        case 4:
                            str16 = CursorUtil.createString(parcel, x114);
                            break;
                        case 5:
                            str17 = CursorUtil.createString(parcel, x114);
                            break;
                        case 6:
                            j3 = CursorUtil.readLong(parcel, x114);
                            break;
                        case 7:
                            millis2 = CursorUtil.readLong(parcel, x114);
                            break;
                        case 8:
                            str18 = CursorUtil.createString(parcel, x114);
                            break;
                        case 9:
                            z12 = CursorUtil.readBoolean(parcel, x114);
                            break;
                        case 10:
                            z13 = CursorUtil.readBoolean(parcel, x114);
                            break;
                        case 11:
                            j5 = CursorUtil.readLong(parcel, x114);
                            break;
                        case 12:
                            str19 = CursorUtil.createString(parcel, x114);
                            break;
                        case 13:
                            j6 = CursorUtil.readLong(parcel, x114);
                            break;
                        case 14:
                            j4 = CursorUtil.readLong(parcel, x114);
                            break;
                        case 15:
                            i3 = CursorUtil.readInt(parcel, x114);
                            break;
                        case 16:
                            b13 = CursorUtil.readBoolean(parcel, x114);
                            break;
                        // Ids 17 and 20 have no case and are skipped like unknown ids.
                        case 18:
                            b14 = CursorUtil.readBoolean(parcel, x114);
                            break;
                        case 19:
                            str20 = CursorUtil.createString(parcel, x114);
                            break;
                        case 21:
                            // A zero-size payload gives a null Boolean; otherwise a four-byte int
                            // is read and any nonzero value becomes true.
                            int x115 = CursorUtil.readSize(parcel, x114);
                            if (x115 == 0) {
                                bool = null;
                                break;
                            } else {
                                CursorUtil.ensureSize(parcel, x115, 4);
                                bool = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            }
                        case 22:
                            j7 = CursorUtil.readLong(parcel, x114);
                            break;
                        case 23:
                            // The start position is saved before reading the list so the cursor
                            // can be moved to start plus payload size afterwards; with size 40 at
                            // position 100 the cursor ends at 140 whatever createStringArrayList
                            // consumed.
                            int x116 = CursorUtil.readSize(parcel, x114);
                            int dataPosition = parcel.dataPosition();
                            if (x116 == 0) {
                                list = null;
                                break;
                            } else {
                                list = parcel.createStringArrayList();
                                parcel.setDataPosition(dataPosition + x116);
                                break;
                            }
                        case 24:
                            str21 = CursorUtil.createString(parcel, x114);
                            break;
                        case 25:
                            str13 = CursorUtil.createString(parcel, x114);
                            break;
                        default:
                            CursorUtil.skipUnknownField(parcel, x114);
                            break;
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z11);
                // Arguments follow ascending field id, 2 through 25, with the skipped ids left
                // out.
                return new zzp(str14, str15, str16, str17, j3, millis2, str18, z12, z13, j5, str19, j6, j4, i3, b13, b14, str20, bool, j7, list, str21, str13);
            }
            case 10: {
                int z14 = CursorUtil.validateObjectHeader(parcel);

                // The second int, field 2, defaults to 0, as does i from the shared default.
                int i2 = 0;
                while (parcel.dataPosition() < z14) {
                    int x117 = parcel.readInt();
                    char c4 = (char) x117;
                    if (c4 == 1) {
                        i = CursorUtil.readInt(parcel, x117);
                    } else if (c4 == 2) {
                        i2 = CursorUtil.readInt(parcel, x117);
                    } else if (c4 != 3) {
                        CursorUtil.skipUnknownField(parcel, x117);
                    } else {
                        // Without field 3 the shared intent stays null.
                        intent = (Intent) CursorUtil.createParcelable(parcel, x117, Intent.CREATOR);
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z14);
                return new zaa(i, i2, intent);
            }
            case 11: {
                int z15 = CursorUtil.validateObjectHeader(parcel);

                ArrayList<String> list2 = null;
                String str23 = null;
                while (parcel.dataPosition() < z15) {
                    int x118 = parcel.readInt();
                    char c5 = (char) x118;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            CursorUtil.skipUnknownField(parcel, x118);
                        } else {
                            str23 = CursorUtil.createString(parcel, x118);
                        }
                    } else {
                        // Same sized-list read as case 9: the saved start position plus the
                        // payload size places the cursor after the field, and size 0 gives a null
                        // list.
                        int x119 = CursorUtil.readSize(parcel, x118);
                        int dataPosition2 = parcel.dataPosition();
                        if (x119 == 0) {
                            list2 = null;
                        } else {
                            list2 = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition2 + x119);
                        }
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z15);
                return new zag(list2, str23);
            }
            case 12: {
                int z16 = CursorUtil.validateObjectHeader(parcel);

                zat connectionInfo = null;
                while (parcel.dataPosition() < z16) {
                    int x120 = parcel.readInt();
                    char c6 = (char) x120;
                    if (c6 != 1) {
                        if (c6 != 2) {
                            CursorUtil.skipUnknownField(parcel, x120);
                        } else {
                            connectionInfo = (zat) CursorUtil.createParcelable(parcel, x120, zat.CREATOR);
                        }
                    } else {
                        // Field 1 fills the shared i, so a missing field 1 builds the result with
                        // 0.
                        i = CursorUtil.readInt(parcel, x120);
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z16);
                return new zai(i, connectionInfo);
            }
            case 13: {
                int z17 = CursorUtil.validateObjectHeader(parcel);

                zav accountInfo = null;
                // Starts from the shared null, so a missing field 2 passes null.
                ConnectionResult connectionResult2 = connectionResult;
                while (parcel.dataPosition() < z17) {
                    int x121 = parcel.readInt();
                    char c7 = (char) x121;
                    if (c7 == 1) {
                        i = CursorUtil.readInt(parcel, x121);
                    } else if (c7 == 2) {
                        connectionResult2 = (ConnectionResult) CursorUtil.createParcelable(parcel, x121, ConnectionResult.CREATOR);
                    } else if (c7 != 3) {
                        CursorUtil.skipUnknownField(parcel, x121);
                    } else {
                        accountInfo = (zav) CursorUtil.createParcelable(parcel, x121, zav.CREATOR);
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z17);
                return new zak(i, connectionResult2, accountInfo);
            }
            case 14:
                // This branch and cases 16 and 23 to 25 read no header here; the type's parcel
                // constructor reads the whole layout and checks no end bound.
                return new BadgeDrawable.SavedState(parcel);
            case 15: {
                int z18 = CursorUtil.validateObjectHeader(parcel);

                while (parcel.dataPosition() < z18) {
                    int x122 = parcel.readInt();
                    if (((char) x122) != 2) {
                        CursorUtil.skipUnknownField(parcel, x122);
                    } else {
                        bundle = CursorUtil.createBundle(parcel, x122);
                    }
                }
                CursorUtil.ensureAtEnd(parcel, z18);
                // Only field 2 is read; without it the message is built from a null bundle.
                return new RemoteMessage(bundle);
            }
            case 16:
                return new SavedState(parcel);
            case 17: {
                // From here through case 22 there are no field ids: values are read in a fixed
                // order, so each read must match the order the writer used, and no value can be
                // skipped or reordered.
                ParameterChecks.checkParameterNotNull(parcel, "parcel");

                // The first int and string are read before the second int and the item count, but
                // the constructor receives them as int, int, string.
                int readInt = parcel.readInt();
                String readString = parcel.readString();
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                // The count is also the initial capacity, so a negative count makes the ArrayList
                // constructor throw IllegalArgumentException; a count of 0 returns on the first
                // check.
                ArrayList arrayList = new ArrayList(readInt3);
                int i4 = 0;
                while (true) {
                    if (i4 == readInt3) {
                        // The two trailing ints are read after all items and become booleans when
                        // nonzero; Java evaluates arguments left to right, so the first of them
                        // becomes the fifth argument.
                        return new FilterCategory(readInt, readInt2, readString, arrayList, parcel.readInt() != 0, parcel.readInt() != 0);
                    }
                    i4 = i4 + 1;
                    // Items sit back to back in the parcel and each is read by FilterItem.CREATOR,
                    // so every item must consume exactly its own bytes for the next one to start
                    // in the right place.
                    Object createFromParcel = FilterItem.CREATOR.createFromParcel(parcel);
                    arrayList.add(createFromParcel);
                }
            }
            case 18:
                ParameterChecks.checkParameterNotNull(parcel, "parcel");

                // Arguments are evaluated left to right, so the reads happen in argument order:
                // three strings, an int taken as a boolean when nonzero, then a final int.
                return new FilterItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt());
            case 19:
                ParameterChecks.checkParameterNotNull(parcel, "parcel");

                // Reads an int, a string and an int that becomes a boolean when nonzero, in that
                // order.
                return new SortItem(parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
            case 20: {
                ParameterChecks.checkParameterNotNull(parcel, "parcel");

                // A count followed by that many serialized objects; the loop stops when the
                // counter equals the count, so 0 gives an empty list.
                int readInt4 = parcel.readInt();
                ArrayList arrayList1 = new ArrayList(readInt4);
                int i2 = 0;
                while (true) {
                    if (i2 == readInt4) {
                        return new JalveTecParcelable(arrayList1);
                    }
                    i2 = i2 + 1;
                    Serializable readSerializable = parcel.readSerializable();
                    arrayList1.add(readSerializable);
                }
            }
            case 21: {
                ParameterChecks.checkParameterNotNull(parcel, "parcel");

                // Same count-then-serializables layout as case 20, built into a different holder
                // type.
                int readInt6 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt6);
                int i5 = 0;
                while (true) {
                    if (i5 == readInt6) {
                        return new TreasureHuntTreasuresParcelable(arrayList2);
                    }
                    i5 = i5 + 1;
                    Serializable readSerializable3 = parcel.readSerializable();
                    arrayList2.add(readSerializable3);
                }
            }
            case 22: {
                ParameterChecks.checkParameterNotNull(parcel, "parcel");

                String readString2 = parcel.readString();
                // Enum valueOf throws IllegalArgumentException when the stored name matches no
                // constant and NullPointerException when the string is null.
                EventListType valueOf = EventListType.valueOf(parcel.readString());
                Integer valueOf2 = null;
                // The optional Integer is stored as a presence int followed by the value only when
                // that int is nonzero, so a zero flag consumes a single int.
                if (parcel.readInt() != 0) {
                    valueOf2 = Integer.valueOf(parcel.readInt());
                }
                // A null serialized value passes the cast and reaches the constructor as null.
                Pair pair = (Pair) parcel.readSerializable();
                return new SeeAllEventsConfig(readString2, valueOf, valueOf2, pair);
            }
            case 23:
                return new PositionSavedState(parcel);
            case 24:
                return new CropImageOptions(parcel);
            case 25:
                return new LocationAddress(parcel);
            // Catches index 26 and above as well as any negative index.
            default:
                return new AppSettingsDialog(parcel);
        }
    }

    /**
     * Uses the same index mapping as createFromParcel, so the element type matches the objects
     * that creator builds; a negative length throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch ( type ) {
            case 0:
                return new LatLngBounds[ i];
            case 1:
                return new LatLng[ i];
            case 2:
                return new MapStyleOptions[ i];
            case 3:
                return new MarkerOptions[ i];
            case 4:
                return new GoogleMapOptions[ i];
            case 5:
                return new zzab[ i];
            case 6:
                return new zzar[ i];
            case 7:
                return new zzat[i];
            case 8:
                return new zzkq[i];
            case 9:
                return new zzp[i];
            case 10:
                return new zaa[i];
            case 11:
                return new zag[i];
            case 12:
                return new zai[i];
            case 13:
                return new zak[i];
            case 14:
                return new BadgeDrawable.SavedState[i];
            case 15:
                return new RemoteMessage[i];
            case 16:
                return new SavedState[i];
            case 17:
                return new FilterCategory[i];
            case 18:
                return new FilterItem[i];
            case 19:
                return new SortItem[i];
            case 20:
                return new JalveTecParcelable[i];
            case 21:
                return new TreasureHuntTreasuresParcelable[i];
            case 22:
                return new SeeAllEventsConfig[i];
            case 23:
                return new PositionSavedState[i];
            case 24:
                return new CropImageOptions[i];
            case 25:
                return new LocationAddress[i];
            // Matches the default of createFromParcel, so an out-of-range index stays consistent
            // between the two methods.
            default:
                return new AppSettingsDialog[i];
        }
    }
}
