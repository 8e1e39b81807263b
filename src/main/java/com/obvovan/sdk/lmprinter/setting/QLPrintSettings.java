/*
 * Holds one print job's options for a QL-series printer, starting from fixed defaults such as a
 * RollW62 label. The constructor stores the model and fills the defaults, with no adjustment for
 * any model. copyPrintSettings builds a new instance for a given model and copies every remaining
 * field, including the three bi-color enhancement values. The enum-valued getters substitute the
 * default when a field is null, while the int and boolean fields are returned exactly as stored,
 * and no setter validates its input.
 */
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

import java.io.Serializable;

public class QLPrintSettings implements PrintSettings, PrintImageSettings, Serializable {
    /**
     * Label stock options this class accepts. RollW62 is the default in both
     * setDefaultPrintSettings and the getLabelSize null fallback, so the two must be changed
     * together.
     */
    public enum LabelSize {
        DieCutW17H54,
        DieCutW17H87,
        DieCutW23H23,
        DieCutW29H42,
        DieCutW29H90,
        DieCutW38H90,
        DieCutW39H48,
        DieCutW52H29,
        DieCutW62H29,
        DieCutW62H60,
        DieCutW62H75,
        DieCutW62H100,
        DieCutW60H86,
        DieCutW54H29,
        DieCutW102H51,
        DieCutW102H152,
        DieCutW103H164,
        RollW12,
        RollW29,
        RollW38,
        RollW50,
        RollW54,
        RollW62,
        RollW62RB,
        RollW102,
        RollW103,
        DTRollW90,
        DTRollW102,
        DTRollW102H51,
        DTRollW102H152,
        RoundW12DIA,
        RoundW24DIA,
        RoundW58DIA,
    }
    /**
     * Fixed at construction; there is no setter, so a different model requires copyPrintSettings.
     */
    private PrinterModel printerModel;
    private ScaleMode scaleMode;
    private float scaleValue;
    private Orientation printOrientation;
    private Rotation imageRotation;
    private Halftone halftone;
    private HorizontalAlignment hAlignment;
    private VerticalAlignment vAlignment;
    private CompressMode compress;
    private int halftoneThreshold;
    private int numCopies;
    private boolean skipStatusCheck;
    private PrintQuality printQuality;
    private LabelSize labelSize;
    private String workPath;
    private boolean autoCut;
    private boolean cutAtEnd;
    private Resolution resolution;
    private int autoCutForEachPageCount;
    /**
     * The three enhancement fields are not assigned in setDefaultPrintSettings, so they start at
     * Java's int default of 0.
     */
    private int biColorRedEnhancement;
    private int biColorGreenEnhancement;
    private int biColorBlueEnhancement;

    public QLPrintSettings(PrinterModel printerModel) {
        this.printerModel = printerModel;
        // No model-specific change follows, so every model, including null, starts from identical
        // values.
        setDefaultPrintSettings();
    }

    /**
     * The enum getters repeat these values as their null fallbacks, so both places must agree.
     */
    private void setDefaultPrintSettings() {
        scaleMode = ScaleMode.FitPageAspect;
        scaleValue = 1.0f;
        printOrientation = Orientation.Portrait;
        imageRotation = Rotation.Rotate0;
        halftone = Halftone.Threshold;
        hAlignment = HorizontalAlignment.Left;
        vAlignment = VerticalAlignment.Top;
        compress = CompressMode.Mode9;
        halftoneThreshold = 128;
        numCopies = 1;
        skipStatusCheck = false;
        printQuality = PrintQuality.Best;
        labelSize = LabelSize.RollW62;
        autoCut = false;
        // Defaults to false; it is independent of autoCut, and both are copied separately.
        cutAtEnd = false;
        resolution = Resolution.Normal;
        autoCutForEachPageCount = 1;
    }

    /**
     * The printerModel argument replaces this object's model, and all other fields are copied over
     * the defaults the constructor just set.
     */
    public QLPrintSettings copyPrintSettings(PrinterModel printerModel) {
        QLPrintSettings printSettings = new QLPrintSettings(printerModel);

        printSettings.scaleMode = this.scaleMode;
        printSettings.scaleValue = this.scaleValue;
        printSettings.printOrientation = this.printOrientation;
        printSettings.imageRotation = this.imageRotation;
        printSettings.halftone = this.halftone;
        printSettings.hAlignment = this.hAlignment;
        printSettings.vAlignment = this.vAlignment;
        printSettings.compress = this.compress;
        printSettings.halftoneThreshold = this.halftoneThreshold;
        printSettings.numCopies = this.numCopies;
        printSettings.skipStatusCheck = this.skipStatusCheck;
        printSettings.printQuality = this.printQuality;
        printSettings.labelSize = this.labelSize;
        printSettings.autoCut = this.autoCut;
        printSettings.cutAtEnd = this.cutAtEnd;
        printSettings.resolution = this.resolution;
        printSettings.autoCutForEachPageCount = this.autoCutForEachPageCount;
        // The enhancement values are copied as well, so a copy keeps any nonzero values that were
        // set.
        printSettings.biColorRedEnhancement = this.biColorRedEnhancement;
        printSettings.biColorGreenEnhancement = this.biColorGreenEnhancement;
        printSettings.biColorBlueEnhancement = this.biColorBlueEnhancement;
        // Shares the immutable String, so a later setWorkPath on either object leaves the other's
        // path unchanged.
        printSettings.workPath = this.workPath;

        return printSettings;
    }

    public int getAutoCutForEachPageCount() {
        return autoCutForEachPageCount;
    }

    public int getBiColorBlueEnhancement() {
        // Returns 0 unless a value was set with setBiColorBlueEnhancement or copied in.
        return biColorBlueEnhancement;
    }

    public int getBiColorGreenEnhancement() {
        return biColorGreenEnhancement;
    }

    public int getBiColorRedEnhancement() {
        return biColorRedEnhancement;
    }

    @Override
    public CompressMode getCompress() {
        return compress == null ? CompressMode.Mode9 : compress;
    }

    @Override
    public HorizontalAlignment getHAlignment() {
        return hAlignment == null ? HorizontalAlignment.Left : hAlignment;
    }

    @Override
    public Halftone getHalftone() {
        return halftone == null ? Halftone.Threshold : halftone;
    }

    @Override
    public int getHalftoneThreshold() {
        return halftoneThreshold;
    }

    @Override
    public Rotation getImageRotation() {
        return imageRotation == null ? Rotation.Rotate0 : imageRotation;
    }

    public LabelSize getLabelSize() {
        // If labelSize is null, this returns RollW62, the same value the constructor assigns.
        return labelSize == null ? LabelSize.RollW62 : labelSize;
    }

    @Override
    public int getNumCopies() {
        return numCopies;
    }

    @Override
    public Orientation getPrintOrientation() {
        return printOrientation == null ? Orientation.Portrait : printOrientation;
    }

    @Override
    public PrintQuality getPrintQuality() {
        // Returns Best when the field is null, which is also the constructor default for every
        // model.
        return printQuality == null ? PrintQuality.Best : printQuality;
    }

    @Override
    public PrinterModel getPrinterModel() {
        // Returns the constructor argument as is, so it may be null.
        return printerModel;
    }

    public Resolution getResolution() {
        return resolution == null ? Resolution.Normal : resolution;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode == null ? ScaleMode.FitPageAspect : scaleMode;
    }

    @Override
    public float getScaleValue() {
        // Returned without any fallback or range check; the default is 1.0f.
        return scaleValue;
    }

    @Override
    public VerticalAlignment getVAlignment() {
        return vAlignment == null ? VerticalAlignment.Top : vAlignment;
    }

    public String getWorkPath() {
        // Returns null until a path is set or copied in.
        return workPath;
    }

    public boolean isAutoCut() {
        return autoCut;
    }

    public boolean isCutAtEnd() {
        // Returns false unless setCutAtEnd(true) was called or the value was copied in.
        return cutAtEnd;
    }

    @Override
    public boolean isSkipStatusCheck() {
        return skipStatusCheck;
    }

    public void setAutoCut(boolean autoCut) {
        this.autoCut = autoCut;
    }

    public void setAutoCutForEachPageCount(int autoCutForEachPageCount) {
        // Stored as given, so 0 or a negative count is not rejected here.
        this.autoCutForEachPageCount = autoCutForEachPageCount;
    }

    public void setBiColorBlueEnhancement(int biColorBlueEnhancement) {
        // The enhancement setters store any int, with no bounds check.
        this.biColorBlueEnhancement = biColorBlueEnhancement;
    }

    public void setBiColorGreenEnhancement(int biColorGreenEnhancement) {
        this.biColorGreenEnhancement = biColorGreenEnhancement;
    }

    public void setBiColorRedEnhancement(int biColorRedEnhancement) {
        this.biColorRedEnhancement = biColorRedEnhancement;
    }

    @Override
    public void setCompress(CompressMode compress) {
        this.compress = compress;
    }

    public void setCutAtEnd(boolean cutAtEnd) {
        this.cutAtEnd = cutAtEnd;
    }

    @Override
    public void setHAlignment(HorizontalAlignment hAlignment) {
        this.hAlignment = hAlignment;
    }

    @Override
    public void setHalftone(Halftone halftone) {
        this.halftone = halftone;
    }

    @Override
    public void setHalftoneThreshold(int halftoneThreshold) {
        this.halftoneThreshold = halftoneThreshold;
    }

    @Override
    public void setImageRotation(Rotation imageRotation) {
        this.imageRotation = imageRotation;
    }

    public void setLabelSize(LabelSize labelSize) {
        // A null argument is accepted, and getLabelSize then reports RollW62.
        this.labelSize = labelSize;
    }

    @Override
    public void setNumCopies(int numCopies) {
        // No validation is done, so 0 or a negative copy count is kept as passed.
        this.numCopies = numCopies;
    }

    @Override
    public void setPrintOrientation(Orientation printOrientation) {
        this.printOrientation = printOrientation;
    }

    @Override
    public void setPrintQuality(PrintQuality printQuality) {
        this.printQuality = printQuality;
    }

    public void setResolution(Resolution resolution) {
        this.resolution = resolution;
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    @Override
    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    @Override
    public void setSkipStatusCheck(boolean skipStatusCheck) {
        this.skipStatusCheck = skipStatusCheck;
    }

    @Override
    public void setVAlignment(VerticalAlignment vAlignment) {
        this.vAlignment = vAlignment;
    }

    public void setWorkPath(String workPath) {
        // Accepts null, which getWorkPath returns unchanged.
        this.workPath = workPath;
    }
}
