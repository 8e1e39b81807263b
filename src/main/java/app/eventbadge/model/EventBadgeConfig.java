/*
 * Holds one immutable set of 27 badge and printer settings, tied to an id and an event id. Values
 * arrive positionally through the constructor and are read from public final fields. A changed
 * configuration is a new instance built by copy, which takes each field either from an existing
 * instance or from its arguments, according to a bit mask. equals, hashCode and toString cover the
 * same 27 fields in constructor order, so a new field must be added to each of them, to the
 * constructor and to copy.
 */
package app.eventbadge.model;

import qr.b_2;

public final class EventBadgeConfig {

	/**
	 * Stores each argument in the field of the same name. copy passes all 27 values by position
	 * and relies on this parameter order. Eight String parameters are handed to b_2.i, but
	 * topText, bottomText, printerBluetoothChannel and ipAddress are not, and hashCode accepts
	 * null for exactly those four.
	 */
	public EventBadgeConfig(int id, int eventId, String printerLabelSize, String printerDeviceName, boolean automaticPrinting, String topText, int topTextFontSize, String topTextFontStyle, String bottomText, int bottomTextSize, String bottomTextStyle, int userNameFontSize, String userNameFontStyle, int userPositionFontSize, String userPositionFontStyle, int userCompanyFontSize, String userCompanyFontStyle, int qrCodeSize, String updatedAt, boolean isEnabled, boolean userPositionVisible, boolean userCompanyVisible, boolean qrCodeVisible, boolean userFirstNameVisible, boolean userLastNameVisible, String printerBluetoothChannel, String ipAddress) {
		b_2.i(printerLabelSize, "printerLabelSize");
		b_2.i(printerDeviceName, "printerDeviceName");
		b_2.i(topTextFontStyle, "topTextFontStyle");
		b_2.i(bottomTextStyle, "bottomTextStyle");
		b_2.i(userNameFontStyle, "userNameFontStyle");
		b_2.i(userPositionFontStyle, "userPositionFontStyle");
		b_2.i(userCompanyFontStyle, "userCompanyFontStyle");
		b_2.i(updatedAt, "updatedAt");
		this.id = id;
		this.eventId = eventId;
		this.printerLabelSize = printerLabelSize;
		this.printerDeviceName = printerDeviceName;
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
		this.qrCodeVisible = qrCodeVisible;
		this.userFirstNameVisible = userFirstNameVisible;
		this.userLastNameVisible = userLastNameVisible;
		this.printerBluetoothChannel = printerBluetoothChannel;
		this.ipAddress = ipAddress;

	}

	/**
	 * Every field is public and final, so an instance cannot change after construction; a new
	 * value means a new object, usually made with copy.
	 */
	public final String printerLabelSize;
	public final String printerDeviceName;
	public final boolean automaticPrinting;
	public final String topText;
	public final int topTextFontSize;
	public final String topTextFontStyle;
	public final String bottomText;
	public final int bottomTextSize;
	public final String bottomTextStyle;
	public final int userNameFontSize;
	public final String userNameFontStyle;
	public final int userPositionFontSize;
	public final String userPositionFontStyle;
	public final int userCompanyFontSize;
	public final String userCompanyFontStyle;
	public final int qrCodeSize;
	/**
	 * updatedAt takes part in equals and hashCode, so two configurations that differ only in this
	 * string are not equal.
	 */
	public final String updatedAt;
	public final boolean isEnabled;
	public final boolean userPositionVisible;
	public final boolean userCompanyVisible;
	public final boolean qrCodeVisible;
	public final boolean userFirstNameVisible;
	public final boolean userLastNameVisible;
	public final String printerBluetoothChannel;
	public final String ipAddress;
	/**
	 * id and eventId are declared last but are the first constructor arguments and the first
	 * fields compared, hashed and printed.
	 */
	public final int eventId;
	public final int id;

	// A set bit in mask keeps the value of config; a clear bit takes the argument or a zero/null/false default
	public static EventBadgeConfig copy(EventBadgeConfig config, String printerLabelSize, boolean automaticPrinting, int userNameFontSize, int userPositionFontSize, int userCompanyFontSize, int qrCodeSize, String printerBluetoothChannel, String ipAddress, int mask) {
		// There is one bit per field in constructor order, from 1 for id up to 0x4000000 for
		// ipAddress, 27 bits in all; higher bits are never read. Mask 0x7FFFFFF keeps every field,
		// so the copy equals config. Mask 0x7FFFFFB clears only bit 4, so printerLabelSize comes
		// from the argument and everything else from config. Mask 0 gives id 0, eventId 0, the
		// eight argument values, and null, 0 or false for the rest.
		int id = (mask & 1) != 0 ? config.id : 0;
		int eventId = (mask & 2) != 0 ? config.eventId : 0;
		// Only eight fields have a matching parameter: printerLabelSize, automaticPrinting, the
		// three user font sizes, qrCodeSize, printerBluetoothChannel and ipAddress. For these, a
		// clear bit selects the argument; for all other fields it selects the default.
		String labelSize = (mask & 4) != 0 ? config.printerLabelSize : printerLabelSize;
		String printerDeviceName = (mask & 8) != 0 ? config.printerDeviceName : null;
		boolean printing = (mask & 0x10) != 0 ? config.automaticPrinting : automaticPrinting;
		String topText = (mask & 0x20) != 0 ? config.topText : null;
		int topTextFontSize = (mask & 0x40) != 0 ? config.topTextFontSize : 0;
		String topTextFontStyle = (mask & 0x80) != 0 ? config.topTextFontStyle : null;
		String bottomText = (mask & 0x100) != 0 ? config.bottomText : null;
		int bottomTextSize = (mask & 0x200) != 0 ? config.bottomTextSize : 0;
		String bottomTextStyle = (mask & 0x400) != 0 ? config.bottomTextStyle : null;
		int nameFontSize = (mask & 0x800) != 0 ? config.userNameFontSize : userNameFontSize;
		String userNameFontStyle = (mask & 0x1000) != 0 ? config.userNameFontStyle : null;
		int positionFontSize = (mask & 0x2000) != 0 ? config.userPositionFontSize : userPositionFontSize;
		String userPositionFontStyle = (mask & 0x4000) != 0 ? config.userPositionFontStyle : null;
		int companyFontSize = (mask & 0x8000) != 0 ? config.userCompanyFontSize : userCompanyFontSize;
		String userCompanyFontStyle = (mask & 0x10000) != 0 ? config.userCompanyFontStyle : null;
		int codeSize = (mask & 0x20000) != 0 ? config.qrCodeSize : qrCodeSize;
		String updatedAt = (mask & 0x40000) != 0 ? config.updatedAt : null;
		// isEnabled and the five visibility flags have no parameter, so they become false whenever
		// their bits from 0x80000 to 0x1000000 are clear.
		boolean isEnabled = (mask & 0x80000) != 0 ? config.isEnabled : false;
		boolean userPositionVisible = (mask & 0x100000) != 0 ? config.userPositionVisible : false;
		boolean userCompanyVisible = (mask & 0x200000) != 0 ? config.userCompanyVisible : false;
		boolean qrCodeVisible = (mask & 0x400000) != 0 ? config.qrCodeVisible : false;
		boolean userFirstNameVisible = (mask & 0x800000) != 0 ? config.userFirstNameVisible : false;
		boolean userLastNameVisible = (mask & 0x1000000) != 0 ? config.userLastNameVisible : false;
		String bluetoothChannel = (mask & 0x2000000) != 0 ? config.printerBluetoothChannel : printerBluetoothChannel;
		String address = (mask & 0x4000000) != 0 ? config.ipAddress : ipAddress;
		// The values go to the constructor in its exact order. Swapping two values of the same
		// type, such as the three font sizes, would still compile but would fill the wrong fields.
		return new EventBadgeConfig(id, eventId, labelSize, printerDeviceName, printing, topText, topTextFontSize, topTextFontStyle, bottomText, bottomTextSize, bottomTextStyle, nameFontSize, userNameFontStyle, positionFontSize, userPositionFontStyle, companyFontSize, userCompanyFontStyle, codeSize, updatedAt, isEnabled, userPositionVisible, userCompanyVisible, qrCodeVisible, userFirstNameVisible, userLastNameVisible, bluetoothChannel, address);
	}

	/**
	 * Checks all 27 fields in constructor order and returns false at the first difference: ints
	 * and booleans with !=, Strings through b_2.b. An object of any other class is never equal,
	 * and since the class is final there are no subclasses to consider.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof EventBadgeConfig)) {
			return false;
		}
		EventBadgeConfig config = (EventBadgeConfig) other;
		if (this.id != config.id) {
			return false;
		}
		if (this.eventId != config.eventId) {
			return false;
		}
		if (!b_2.b(this.printerLabelSize, config.printerLabelSize)) {
			return false;
		}
		if (!b_2.b(this.printerDeviceName, config.printerDeviceName)) {
			return false;
		}
		if (this.automaticPrinting != config.automaticPrinting) {
			return false;
		}
		if (!b_2.b(this.topText, config.topText)) {
			return false;
		}
		if (this.topTextFontSize != config.topTextFontSize) {
			return false;
		}
		if (!b_2.b(this.topTextFontStyle, config.topTextFontStyle)) {
			return false;
		}
		if (!b_2.b(this.bottomText, config.bottomText)) {
			return false;
		}
		if (this.bottomTextSize != config.bottomTextSize) {
			return false;
		}
		if (!b_2.b(this.bottomTextStyle, config.bottomTextStyle)) {
			return false;
		}
		if (this.userNameFontSize != config.userNameFontSize) {
			return false;
		}
		if (!b_2.b(this.userNameFontStyle, config.userNameFontStyle)) {
			return false;
		}
		if (this.userPositionFontSize != config.userPositionFontSize) {
			return false;
		}
		if (!b_2.b(this.userPositionFontStyle, config.userPositionFontStyle)) {
			return false;
		}
		if (this.userCompanyFontSize != config.userCompanyFontSize) {
			return false;
		}
		if (!b_2.b(this.userCompanyFontStyle, config.userCompanyFontStyle)) {
			return false;
		}
		if (this.qrCodeSize != config.qrCodeSize) {
			return false;
		}
		if (!b_2.b(this.updatedAt, config.updatedAt)) {
			return false;
		}
		if (this.isEnabled != config.isEnabled) {
			return false;
		}
		if (this.userPositionVisible != config.userPositionVisible) {
			return false;
		}
		if (this.userCompanyVisible != config.userCompanyVisible) {
			return false;
		}
		if (this.qrCodeVisible != config.qrCodeVisible) {
			return false;
		}
		if (this.userFirstNameVisible != config.userFirstNameVisible) {
			return false;
		}
		if (this.userLastNameVisible != config.userLastNameVisible) {
			return false;
		}
		if (!b_2.b(this.printerBluetoothChannel, config.printerBluetoothChannel)) {
			return false;
		}
		return b_2.b(this.ipAddress, config.ipAddress);

	}

	/**
	 * Folds the fields in constructor order with the multiply-by-31 step, wrapping silently on int
	 * overflow, and booleans add 1 or 0. topText, bottomText, printerBluetoothChannel and
	 * ipAddress add 0 when null, while hashCode is called directly on the other Strings. For id 1
	 * and eventId 2, the first step gives 1*31+2 = 33 before printerLabelSize is folded in. The
	 * same 27 fields feed equals, so equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		int result = ((this.id * 31 + this.eventId) * 31 + this.printerLabelSize.hashCode()) * 31 + this.printerDeviceName.hashCode();
		result = result * 31 + (this.automaticPrinting ? 1 : 0);
		result = result * 31 + (this.topText == null ? 0 : this.topText.hashCode());
		result = result * 31 + this.topTextFontSize;
		result = result * 31 + this.topTextFontStyle.hashCode();
		result = result * 31 + (this.bottomText == null ? 0 : this.bottomText.hashCode());
		result = result * 31 + this.bottomTextSize;
		result = result * 31 + this.bottomTextStyle.hashCode();
		result = result * 31 + this.userNameFontSize;
		result = result * 31 + this.userNameFontStyle.hashCode();
		result = result * 31 + this.userPositionFontSize;
		result = result * 31 + this.userPositionFontStyle.hashCode();
		result = result * 31 + this.userCompanyFontSize;
		result = result * 31 + this.userCompanyFontStyle.hashCode();
		result = result * 31 + this.qrCodeSize;
		result = result * 31 + this.updatedAt.hashCode();
		result = result * 31 + (this.isEnabled ? 1 : 0);
		result = result * 31 + (this.userPositionVisible ? 1 : 0);
		result = result * 31 + (this.userCompanyVisible ? 1 : 0);
		result = result * 31 + (this.qrCodeVisible ? 1 : 0);
		result = result * 31 + (this.userFirstNameVisible ? 1 : 0);
		result = result * 31 + (this.userLastNameVisible ? 1 : 0);
		result = result * 31 + (this.printerBluetoothChannel == null ? 0 : this.printerBluetoothChannel.hashCode());
		return result * 31 + (this.ipAddress == null ? 0 : this.ipAddress.hashCode());

	}

	/**
	 * Prints every field as name=value in constructor order, with null Strings shown as null. The
	 * label is EventBadgeConfigDomainModel, not the class name, which matters when searching logs.
	 */
	@Override
	public String toString() {
		return "EventBadgeConfigDomainModel(id=" + this.id + ", eventId=" + this.eventId + ", printerLabelSize=" + this.printerLabelSize + ", printerDeviceName=" + this.printerDeviceName + ", automaticPrinting=" + this.automaticPrinting + ", topText=" + this.topText + ", topTextFontSize=" + this.topTextFontSize + ", topTextFontStyle=" + this.topTextFontStyle + ", bottomText=" + this.bottomText + ", bottomTextSize=" + this.bottomTextSize + ", bottomTextStyle=" + this.bottomTextStyle + ", userNameFontSize=" + this.userNameFontSize + ", userNameFontStyle=" + this.userNameFontStyle + ", userPositionFontSize=" + this.userPositionFontSize + ", userPositionFontStyle=" + this.userPositionFontStyle + ", userCompanyFontSize=" + this.userCompanyFontSize + ", userCompanyFontStyle=" + this.userCompanyFontStyle + ", qrCodeSize=" + this.qrCodeSize + ", updatedAt=" + this.updatedAt + ", isEnabled=" + this.isEnabled + ", userPositionVisible=" + this.userPositionVisible + ", userCompanyVisible=" + this.userCompanyVisible + ", qrCodeVisible=" + this.qrCodeVisible + ", userFirstNameVisible=" + this.userFirstNameVisible + ", userLastNameVisible=" + this.userLastNameVisible + ", printerBluetoothChannel=" + this.printerBluetoothChannel + ", ipAddress=" + this.ipAddress + ")";

	}
}
