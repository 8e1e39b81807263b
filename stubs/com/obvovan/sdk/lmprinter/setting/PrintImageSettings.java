// Stand-in for the label-printer SDK's PrintImageSettings (the printer maker's SDK, not served): how an image is placed on the label.
package com.obvovan.sdk.lmprinter.setting;

public interface PrintImageSettings {
    enum ScaleMode { ActualSize, FitPageAspect, FitPaperAspect, ScaleValue }

    enum Orientation { Portrait, Landscape }

    enum Rotation { Rotate0, Rotate90, Rotate180, Rotate270 }

    enum Halftone { PatternDither, ErrorDiffusion, Threshold }

    enum HorizontalAlignment { Left, Center, Right }

    enum VerticalAlignment { Top, Center, Bottom }

    enum CompressMode { None, Tiff, Mode9 }

    enum PrintQuality { Best, Fast }

    enum Resolution { Low, Normal, High }

    CompressMode getCompress();

    void setCompress(CompressMode compress);

    HorizontalAlignment getHAlignment();

    void setHAlignment(HorizontalAlignment hAlignment);

    VerticalAlignment getVAlignment();

    void setVAlignment(VerticalAlignment vAlignment);

    Halftone getHalftone();

    void setHalftone(Halftone halftone);

    int getHalftoneThreshold();

    void setHalftoneThreshold(int halftoneThreshold);

    Rotation getImageRotation();

    void setImageRotation(Rotation imageRotation);

    int getNumCopies();

    void setNumCopies(int numCopies);

    Orientation getPrintOrientation();

    void setPrintOrientation(Orientation printOrientation);

    PrintQuality getPrintQuality();

    void setPrintQuality(PrintQuality printQuality);

    Resolution getResolution();

    void setResolution(Resolution resolution);

    ScaleMode getScaleMode();

    void setScaleMode(ScaleMode scaleMode);

    float getScaleValue();

    void setScaleValue(float scaleValue);
}
