/*
 * Holds one print job's options for a PT-series printer, with each field starting from a fixed
 * default. The constructor fills the defaults and then applies a model-based print-quality
 * adjustment. copyPrintSettings builds a fresh instance for a given model and then copies every
 * other field from this one. The enum-valued getters substitute the same defaults for null fields,
 * so a null passed to a setter reads back as the default. Primitive fields are returned exactly as
 * stored, and no setter checks its input.
 */
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

import java.io.Serializable;

public class PTPrintSettings implements PrintSettings, PrintImageSettings, Serializable {
    /**
     * Tape widths this class accepts. Width6mm is the default in both setDefaultPrintSettings and
     * the getLabelSize null fallback, so the two must be changed together.
     */
    public enum LabelSize
    {
        Width3_5mm,
        Width6mm,
        Width9mm,
        Width12mm,
        Width18mm,
        Width24mm,
        Width36mm,
        WidthHS_5_8mm,
        WidthHS_8_8mm,
        WidthHS_11_7mm,
        WidthHS_17_7mm,
        WidthHS_23_6mm,
        WidthFL_21x45mm,
        WidthHS_5_2mm,
        WidthHS_9_0mm,
        WidthHS_11_2mm,
        WidthHS_21_0mm,
        WidthHS_31_0mm,
    }
    /**
     * Set only by the constructor and never changed afterwards; to target another model, call
     * copyPrintSettings with that model.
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
    /**
     * The only field with no default, and its getter has no fallback, so it stays null until
     * setWorkPath is called.
     */
    private String workPath;
    private boolean specialTapePrint;
    private boolean cutmarkPrint;
    private boolean cutPause;
    private boolean halfCut;
    private boolean chainPrint;
    private boolean forceVanishingMargin;
    private boolean autoCut;
    private Resolution resolution;
    /**
     * Defaults to 1 and is stored without any range check.
     */
    private int autoCutForEachPageCount;

    public PTPrintSettings(PrinterModel printerModel)
    {
        this.printerModel = printerModel;
        // The defaults must be applied before the model check below; in the other order,
        // setDefaultPrintSettings would reset printQuality from Fast back to Best.
        setDefaultPrintSettings();

        // For example, new PTPrintSettings(PrinterModel.PT_P900W) starts with PrintQuality.Fast,
        // while any other model, including null, keeps Best.
        if (printerModel == PrinterModel.PT_P900W || printerModel == PrinterModel.PT_P950NW) {
            this.printQuality = PrintQuality.Fast;
        }
    }

    /**
     * The getters' null fallbacks repeat these values for the enum fields, so a default changed
     * here must also be changed in the matching getter.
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
        // Stored as a plain int, so there is no null fallback and no range check on later changes.
        halftoneThreshold = 128;
        numCopies = 1;
        skipStatusCheck = false;
        printQuality = PrintQuality.Best;
        labelSize = LabelSize.Width6mm;
        cutmarkPrint = false;
        autoCut = false;
        halfCut = false;
        chainPrint = false;
        autoCutForEachPageCount = 1;
        specialTapePrint = false;
        resolution = Resolution.Normal;
        forceVanishingMargin = false;
        cutPause = false;
    }

    /**
     * The new object takes the printerModel argument, not this object's model, and every other
     * field is copied from this one.
     */
    public PTPrintSettings copyPrintSettings(PrinterModel printerModel) {
        // The constructor applies the defaults and the model-based quality first, and the
        // assignments below then overwrite them. Copying a Best-quality object to PT_P950NW
        // therefore keeps Best, not Fast.
        PTPrintSettings printSettings = new PTPrintSettings(printerModel);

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
        printSettings.cutmarkPrint = this.cutmarkPrint;
        printSettings.cutPause = this.cutPause;
        printSettings.autoCut = this.autoCut;
        printSettings.halfCut = this.halfCut;
        printSettings.chainPrint = this.chainPrint;
        printSettings.specialTapePrint = this.specialTapePrint;
        printSettings.resolution = this.resolution;
        printSettings.autoCutForEachPageCount = this.autoCutForEachPageCount;
        printSettings.forceVanishingMargin = this.forceVanishingMargin;
        // The String reference is shared, but Strings are immutable, so neither object can change
        // the other's path; a later setWorkPath affects only the object it is called on.
        printSettings.workPath = this.workPath;

        return printSettings;
    }

    public int getAutoCutForEachPageCount() {
        return autoCutForEachPageCount;
    }

    @Override
    public CompressMode getCompress() {
        // If compress was set to null, this returns Mode9, which matches the default assigned in
        // setDefaultPrintSettings.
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
        return labelSize == null ? LabelSize.Width6mm : labelSize;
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
        // If the field is null this returns Best, even for the two models whose constructor
        // default is Fast.
        return printQuality == null ? PrintQuality.Best : printQuality;
    }

    @Override
    public PrinterModel getPrinterModel() {
        // Returns the constructor argument unchanged, so it is null if the object was built with a
        // null model.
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
        // Returned exactly as stored, with no check for zero or negative values.
        return scaleValue;
    }

    @Override
    public VerticalAlignment getVAlignment() {
        return vAlignment == null ? VerticalAlignment.Top : vAlignment;
    }

    public String getWorkPath() {
        // Returns null until setWorkPath is called, unless copyPrintSettings copied a path in.
        return workPath;
    }

    public boolean isAutoCut() {
        return autoCut;
    }

    public boolean isChainPrint() {
        return chainPrint;
    }

    public boolean isCutPause() {
        return cutPause;
    }

    public boolean isCutmarkPrint() {
        return cutmarkPrint;
    }

    public boolean isForceVanishingMargin() {
        return forceVanishingMargin;
    }

    public boolean isHalfCut() {
        return halfCut;
    }

    @Override
    public boolean isSkipStatusCheck() {
        return skipStatusCheck;
    }

    public boolean isSpecialTapePrint() {
        return specialTapePrint;
    }

    public void setAutoCut(boolean autoCut) {
        this.autoCut = autoCut;
    }

    public void setAutoCutForEachPageCount(int autoCutForEachPageCount) {
        // Zero or negative counts are stored as given; nothing here rejects them.
        this.autoCutForEachPageCount = autoCutForEachPageCount;
    }

    public void setChainPrint(boolean chainPrint) {
        this.chainPrint = chainPrint;
    }

    @Override
    public void setCompress(CompressMode compress) {
        this.compress = compress;
    }

    public void setCutPause(boolean cutPause) {
        this.cutPause = cutPause;
    }

    public void setCutmarkPrint(boolean cutmarkPrint) {
        this.cutmarkPrint = cutmarkPrint;
    }

    public void setForceVanishingMargin(boolean forceVanishingMargin) {
        this.forceVanishingMargin = forceVanishingMargin;
    }

    @Override
    public void setHAlignment(HorizontalAlignment hAlignment) {
        this.hAlignment = hAlignment;
    }

    public void setHalfCut(boolean halfCut) {
        this.halfCut = halfCut;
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
        this.labelSize = labelSize;
    }

    @Override
    public void setNumCopies(int numCopies) {
        // The value is not checked here, so 0 or a negative count is stored as passed.
        this.numCopies = numCopies;
    }

    @Override
    public void setPrintOrientation(Orientation printOrientation) {
        this.printOrientation = printOrientation;
    }

    @Override
    public void setPrintQuality(PrintQuality printQuality) {
        // Passing null is accepted, and getPrintQuality then reports Best whatever the model.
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

    public void setSpecialTapePrint(boolean specialTapePrint) {
        this.specialTapePrint = specialTapePrint;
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
