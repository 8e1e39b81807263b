/*
 * Holds a flat, immutable set of settings keyed by id and eventId. These are printer and label
 * strings, top and bottom text, font sizes and styles, a QR code size and on/off flags, all
 * compared by value. The constructor rejects null for the eight style, printer and updatedAt
 * strings, while topText and bottomText may be null. equals, hashCode and toString each cover all
 * twenty-five fields in one shared order. That order follows the constructor, except that
 * updatedAt, the last parameter, comes right after qrCodeSize. Keeping the three methods in step
 * is what makes equal configs hash alike.
 */
package app.model;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EventBadgeConfigDB {
   public final boolean automaticPrinting;
   public final String bottomText;
   public final int bottomTextSize;
   public final String bottomTextStyle;
   public final int eventId;
   public final int id;
   public final boolean isEnabled;
   public final String printerDeviceName;
   public final String printerLabelSize;
   public final int qrCodeSize;
   public final boolean qrCodeVisible;
   /**
    * May be null, unlike the style strings; hashCode adds 0 for it in that case, as it does for
    * bottomText.
    */
   public final String topText;
   public final int topTextFontSize;
   public final String topTextFontStyle;
   /**
    * A non-null string compared as plain text, so two configs that differ only in this value are
    * unequal.
    */
   public final String updatedAt;
   public final boolean userCompanyVisible;
   public final int userCompanyFontSize;
   public final String userCompanyFontStyle;
   public final boolean userFirstNameVisible;
   public final boolean userLastNameVisible;
   public final int userNameFontSize;
   public final String userNameFontStyle;
   public final boolean userPositionVisible;
   public final int userPositionFontSize;
   public final String userPositionFontStyle;

   public EventBadgeConfigDB(int id, int eventId, String printerDeviceName, String printerLabelSize, boolean automaticPrinting, String topText, int topTextFontSize, String topTextFontStyle, String bottomText, int bottomTextSize, String bottomTextStyle, int userNameFontSize, String userNameFontStyle, int userPositionFontSize, String userPositionFontStyle, int userCompanyFontSize, String userCompanyFontStyle, int qrCodeSize, boolean isEnabled, boolean userPositionVisible, boolean userCompanyVisible, boolean userFirstNameVisible, boolean userLastNameVisible, boolean qrCodeVisible, String updatedAt) {
      // Each check throws an exception naming the parameter when it is null; topText, bottomText
      // and the primitives are not checked.
      Intrinsics.checkNotNullParameter(printerDeviceName, "printerDeviceName");
      Intrinsics.checkNotNullParameter(printerLabelSize, "printerLabelSize");
      Intrinsics.checkNotNullParameter(topTextFontStyle, "topTextFontStyle");
      Intrinsics.checkNotNullParameter(bottomTextStyle, "bottomTextStyle");
      Intrinsics.checkNotNullParameter(userNameFontStyle, "userNameFontStyle");
      Intrinsics.checkNotNullParameter(userPositionFontStyle, "userPositionFontStyle");
      Intrinsics.checkNotNullParameter(userCompanyFontStyle, "userCompanyFontStyle");
      Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
      this.id = id;
      this.eventId = eventId;
      this.printerDeviceName = printerDeviceName;
      this.printerLabelSize = printerLabelSize;
      this.automaticPrinting = automaticPrinting;
      this.topText = topText;
      this.topTextFontSize = topTextFontSize;
      this.topTextFontStyle = topTextFontStyle;
      this.bottomText = bottomText;
      this.bottomTextSize = bottomTextSize;
      this.bottomTextStyle = bottomTextStyle;
      this.userNameFontSize = userNameFontSize;
      this.userNameFontStyle = userNameFontStyle;
      this.userPositionFontSize = userPositionFontSize;
      this.userPositionFontStyle = userPositionFontStyle;
      this.userCompanyFontSize = userCompanyFontSize;
      this.userCompanyFontStyle = userCompanyFontStyle;
      this.qrCodeSize = qrCodeSize;
      this.updatedAt = updatedAt;
      this.isEnabled = isEnabled;
      this.userPositionVisible = userPositionVisible;
      this.userCompanyVisible = userCompanyVisible;
      this.userFirstNameVisible = userFirstNameVisible;
      this.userLastNameVisible = userLastNameVisible;
      this.qrCodeVisible = qrCodeVisible;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof EventBadgeConfigDB)) {
         return false;
      } else {
         EventBadgeConfigDB other = (EventBadgeConfigDB)o;
         // int and boolean fields compare with != directly, while strings go through
         // Intrinsics.areEqual, which accepts null on either side.
         if (this.id != other.id) {
            return false;
         } else if (this.eventId != other.eventId) {
            return false;
         } else if (!Intrinsics.areEqual(this.printerDeviceName, other.printerDeviceName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.printerLabelSize, other.printerLabelSize)) {
            return false;
         } else if (this.automaticPrinting != other.automaticPrinting) {
            return false;
         } else if (!Intrinsics.areEqual(this.topText, other.topText)) {
            return false;
         } else if (this.topTextFontSize != other.topTextFontSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.topTextFontStyle, other.topTextFontStyle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bottomText, other.bottomText)) {
            return false;
         } else if (this.bottomTextSize != other.bottomTextSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.bottomTextStyle, other.bottomTextStyle)) {
            return false;
         } else if (this.userNameFontSize != other.userNameFontSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.userNameFontStyle, other.userNameFontStyle)) {
            return false;
         } else if (this.userPositionFontSize != other.userPositionFontSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.userPositionFontStyle, other.userPositionFontStyle)) {
            return false;
         } else if (this.userCompanyFontSize != other.userCompanyFontSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.userCompanyFontStyle, other.userCompanyFontStyle)) {
            return false;
         } else if (this.qrCodeSize != other.qrCodeSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
         } else if (this.isEnabled != other.isEnabled) {
            return false;
         } else if (this.userPositionVisible != other.userPositionVisible) {
            return false;
         } else if (this.userCompanyVisible != other.userCompanyVisible) {
            return false;
         } else if (this.userFirstNameVisible != other.userFirstNameVisible) {
            return false;
         } else if (this.userLastNameVisible != other.userLastNameVisible) {
            return false;
         } else {
            return this.qrCodeVisible == other.qrCodeVisible;
         }
      }
   }

   @Override
   public final int hashCode() {
      // With id 2 and eventId 5 this starts at (2 × 31 + 5) × 31 = 2077. int overflow wraps later
      // in the chain, but the same inputs always wrap to the same hash.
      int result = (this.id * 31 + this.eventId) * 31;
      // Each helper call is given a non-null string, the running value and 31 and returns the next
      // running value.
      result = HashUtils.combineHash(this.printerDeviceName, result, 31);
      result = HashUtils.combineHash(this.printerLabelSize, result, 31);
      result = (result + (this.automaticPrinting ? 1 : 0)) * 31;
      String topText = this.topText;
      // A null topText adds 0: from 100 with topTextFontSize 12 the line gives (100 × 31 + 12) ×
      // 31 = 96472.
      result = ((result + (topText == null ? 0 : topText.hashCode())) * 31 + this.topTextFontSize) * 31;
      result = HashUtils.combineHash(this.topTextFontStyle, result, 31);
      String bottomText = this.bottomText;
      result = ((result + (bottomText == null ? 0 : bottomText.hashCode())) * 31 + this.bottomTextSize) * 31;
      // From here each line folds in a style string, then adds the next int size before one more
      // multiply by 31.
      result = (HashUtils.combineHash(this.bottomTextStyle, result, 31) + this.userNameFontSize) * 31;
      result = (HashUtils.combineHash(this.userNameFontStyle, result, 31) + this.userPositionFontSize) * 31;
      result = (HashUtils.combineHash(this.userPositionFontStyle, result, 31) + this.userCompanyFontSize) * 31;
      result = (HashUtils.combineHash(this.userCompanyFontStyle, result, 31) + this.qrCodeSize) * 31;
      result = HashUtils.combineHash(this.updatedAt, result, 31);
      // Each flag adds 1 or 0 and then multiplies by 31: from 5 with isEnabled false, this line
      // gives 155.
      result = (result + (this.isEnabled ? 1 : 0)) * 31;
      result = (result + (this.userPositionVisible ? 1 : 0)) * 31;
      result = (result + (this.userCompanyVisible ? 1 : 0)) * 31;
      result = (result + (this.userFirstNameVisible ? 1 : 0)) * 31;
      result = (result + (this.userLastNameVisible ? 1 : 0)) * 31;
      // The final flag is added with no multiply, so the hash ends on qrCodeVisible's 1 or 0.
      return result + (this.qrCodeVisible ? 1 : 0);
   }

   @Override
   public final String toString() {
      // Lists every field as name=value in the equality order, with a null topText or bottomText
      // printed as null.
      StringBuilder builder = new StringBuilder("EventBadgeConfigDB(id=");
      builder.append(this.id);
      builder.append(", eventId=");
      builder.append(this.eventId);
      builder.append(", printerDeviceName=");
      builder.append(this.printerDeviceName);
      builder.append(", printerLabelSize=");
      builder.append(this.printerLabelSize);
      builder.append(", automaticPrinting=");
      builder.append(this.automaticPrinting);
      builder.append(", topText=");
      builder.append(this.topText);
      builder.append(", topTextFontSize=");
      builder.append(this.topTextFontSize);
      builder.append(", topTextFontStyle=");
      builder.append(this.topTextFontStyle);
      builder.append(", bottomText=");
      builder.append(this.bottomText);
      builder.append(", bottomTextSize=");
      builder.append(this.bottomTextSize);
      builder.append(", bottomTextStyle=");
      builder.append(this.bottomTextStyle);
      builder.append(", userNameFontSize=");
      builder.append(this.userNameFontSize);
      builder.append(", userNameFontStyle=");
      builder.append(this.userNameFontStyle);
      builder.append(", userPositionFontSize=");
      builder.append(this.userPositionFontSize);
      builder.append(", userPositionFontStyle=");
      builder.append(this.userPositionFontStyle);
      builder.append(", userCompanyFontSize=");
      builder.append(this.userCompanyFontSize);
      builder.append(", userCompanyFontStyle=");
      builder.append(this.userCompanyFontStyle);
      builder.append(", qrCodeSize=");
      builder.append(this.qrCodeSize);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(", isEnabled=");
      builder.append(this.isEnabled);
      builder.append(", userPositionVisible=");
      builder.append(this.userPositionVisible);
      builder.append(", userCompanyVisible=");
      builder.append(this.userCompanyVisible);
      builder.append(", userFirstNameVisible=");
      builder.append(this.userFirstNameVisible);
      builder.append(", userLastNameVisible=");
      builder.append(this.userLastNameVisible);
      builder.append(", qrCodeVisible=");
      builder.append(this.qrCodeVisible);
      builder.append(')');
      return builder.toString();
   }
}
