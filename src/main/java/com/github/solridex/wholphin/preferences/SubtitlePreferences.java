package com.github.solridex.wholphin.preferences;

import com.google.protobuf.GeneratedMessageLite;

public final class SubtitlePreferences extends
        GeneratedMessageLite<SubtitlePreferences, SubtitlePreferences.Builder> implements
        SubtitlePreferencesOrBuilder {
  private SubtitlePreferences() {
  }

  public static final int FONT_SIZE_FIELD_NUMBER = 1;
  private int fontSize_ = 0;
  @Override
  public int getFontSize() {
    return fontSize_;
  }
  private void setFontSize(int value) {
    
    fontSize_ = value;
  }
  private void clearFontSize() {
    
    fontSize_ = 0;
  }

  public static final int FONT_COLOR_FIELD_NUMBER = 2;
  private int fontColor_ = 0;
  @Override
  public int getFontColor() {
    return fontColor_;
  }
  private void setFontColor(int value) {
    
    fontColor_ = value;
  }
  private void clearFontColor() {
    
    fontColor_ = 0;
  }

  public static final int FONT_OPACITY_FIELD_NUMBER = 3;
  private int fontOpacity_ = 0;
  @Override
  public int getFontOpacity() {
    return fontOpacity_;
  }
  private void setFontOpacity(int value) {
    
    fontOpacity_ = value;
  }
  private void clearFontOpacity() {
    
    fontOpacity_ = 0;
  }

  public static final int EDGE_COLOR_FIELD_NUMBER = 4;
  private int edgeColor_ = 0;
  @Override
  public int getEdgeColor() {
    return edgeColor_;
  }
  private void setEdgeColor(int value) {
    
    edgeColor_ = value;
  }
  private void clearEdgeColor() {
    
    edgeColor_ = 0;
  }

  public static final int EDGE_STYLE_FIELD_NUMBER = 5;
  private int edgeStyle_ = 0;
  @Override
  public int getEdgeStyleValue() {
    return edgeStyle_;
  }
  @Override
  public com.github.solridex.wholphin.preferences.EdgeStyle getEdgeStyle() {
    com.github.solridex.wholphin.preferences.EdgeStyle result = com.github.solridex.wholphin.preferences.EdgeStyle.forNumber(edgeStyle_);
    return result == null ? com.github.solridex.wholphin.preferences.EdgeStyle.UNRECOGNIZED : result;
  }
  private void setEdgeStyleValue(int value) {
      edgeStyle_ = value;
  }
  private void setEdgeStyle(com.github.solridex.wholphin.preferences.EdgeStyle value) {
    edgeStyle_ = value.getNumber();
    
  }
  private void clearEdgeStyle() {
    
    edgeStyle_ = 0;
  }

  public static final int BACKGROUND_COLOR_FIELD_NUMBER = 6;
  private int backgroundColor_ = 0;
  @Override
  public int getBackgroundColor() {
    return backgroundColor_;
  }
  private void setBackgroundColor(int value) {
    
    backgroundColor_ = value;
  }
  private void clearBackgroundColor() {
    
    backgroundColor_ = 0;
  }

  public static final int BACKGROUND_OPACITY_FIELD_NUMBER = 7;
  private int backgroundOpacity_ = 0;
  @Override
  public int getBackgroundOpacity() {
    return backgroundOpacity_;
  }
  private void setBackgroundOpacity(int value) {
    
    backgroundOpacity_ = value;
  }
  private void clearBackgroundOpacity() {
    
    backgroundOpacity_ = 0;
  }

  public static final int BACKGROUND_STYLE_FIELD_NUMBER = 8;
  private int backgroundStyle_ = 0;
  @Override
  public int getBackgroundStyleValue() {
    return backgroundStyle_;
  }
  @Override
  public com.github.solridex.wholphin.preferences.BackgroundStyle getBackgroundStyle() {
    com.github.solridex.wholphin.preferences.BackgroundStyle result = com.github.solridex.wholphin.preferences.BackgroundStyle.forNumber(backgroundStyle_);
    return result == null ? com.github.solridex.wholphin.preferences.BackgroundStyle.UNRECOGNIZED : result;
  }
  private void setBackgroundStyleValue(int value) {
      backgroundStyle_ = value;
  }
  private void setBackgroundStyle(com.github.solridex.wholphin.preferences.BackgroundStyle value) {
    backgroundStyle_ = value.getNumber();
    
  }
  private void clearBackgroundStyle() {
    
    backgroundStyle_ = 0;
  }

  public static final int FONT_BOLD_FIELD_NUMBER = 9;
  private boolean fontBold_ = false;
  @Override
  public boolean getFontBold() {
    return fontBold_;
  }
  private void setFontBold(boolean value) {
    
    fontBold_ = value;
  }
  private void clearFontBold() {
    
    fontBold_ = false;
  }

  public static final int FONT_ITALIC_FIELD_NUMBER = 10;
  private boolean fontItalic_ = false;
  @Override
  public boolean getFontItalic() {
    return fontItalic_;
  }
  private void setFontItalic(boolean value) {
    
    fontItalic_ = value;
  }
  private void clearFontItalic() {
    
    fontItalic_ = false;
  }

  public static final int MARGIN_FIELD_NUMBER = 11;
  private int margin_ = 0;
  @Override
  public int getMargin() {
    return margin_;
  }
  private void setMargin(int value) {
    
    margin_ = value;
  }
  private void clearMargin() {
    
    margin_ = 0;
  }

  public static final int EDGE_THICKNESS_FIELD_NUMBER = 12;
  private int edgeThickness_ = 0;
  @Override
  public int getEdgeThickness() {
    return edgeThickness_;
  }
  private void setEdgeThickness(int value) {
    
    edgeThickness_ = value;
  }
  private void clearEdgeThickness() {
    
    edgeThickness_ = 0;
  }

  public static final int IMAGE_SUBTITLE_OPACITY_FIELD_NUMBER = 13;
  private int imageSubtitleOpacity_ = 0;
  @Override
  public int getImageSubtitleOpacity() {
    return imageSubtitleOpacity_;
  }
  private void setImageSubtitleOpacity(int value) {
    
    imageSubtitleOpacity_ = value;
  }
  private void clearImageSubtitleOpacity() {
    
    imageSubtitleOpacity_ = 0;
  }

  public static com.github.solridex.wholphin.preferences.SubtitlePreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.SubtitlePreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.SubtitlePreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.SubtitlePreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.SubtitlePreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.SubtitlePreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.SubtitlePreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.SubtitlePreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.SubtitlePreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.SubtitlePreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.SubtitlePreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.SubtitlePreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.github.solridex.wholphin.preferences.SubtitlePreferences prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.github.solridex.wholphin.preferences.SubtitlePreferences();
      }
      case NEW_BUILDER: {
        return new com.github.solridex.wholphin.preferences.SubtitlePreferences.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "fontSize_",
            "fontColor_",
            "fontOpacity_",
            "edgeColor_",
            "edgeStyle_",
            "backgroundColor_",
            "backgroundOpacity_",
            "backgroundStyle_",
            "fontBold_",
            "fontItalic_",
            "margin_",
            "edgeThickness_",
            "imageSubtitleOpacity_",
          };
          String info =
              "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004" +
              "\u0004\u0004\u0005\f\u0006\u0004\u0007\u0004\b\f\t\u0007\n\u0007\u000b\u0004\f\u0004" +
              "\r\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.github.solridex.wholphin.preferences.SubtitlePreferences> parser = PARSER;
        if (parser == null) {
          synchronized (com.github.solridex.wholphin.preferences.SubtitlePreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw new NullPointerException();
  }

  
  private static final com.github.solridex.wholphin.preferences.SubtitlePreferences DEFAULT_INSTANCE;
  static {
    SubtitlePreferences defaultInstance = new SubtitlePreferences();
    
    
    DEFAULT_INSTANCE = defaultInstance;
    
    GeneratedMessageLite.registerDefaultInstance(
      SubtitlePreferences.class, defaultInstance);
  }

  public static com.github.solridex.wholphin.preferences.SubtitlePreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SubtitlePreferences> PARSER;

  public static com.google.protobuf.Parser<SubtitlePreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.github.solridex.wholphin.preferences.SubtitlePreferences, Builder> implements
      com.github.solridex.wholphin.preferences.SubtitlePreferencesOrBuilder {
    
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getFontSize() {
      return instance.getFontSize();
    }
    public Builder setFontSize(int value) {
      copyOnWrite();
      instance.setFontSize(value);
      return this;
    }
    public Builder clearFontSize() {
      copyOnWrite();
      instance.clearFontSize();
      return this;
    }

    @Override
    public int getFontColor() {
      return instance.getFontColor();
    }
    public Builder setFontColor(int value) {
      copyOnWrite();
      instance.setFontColor(value);
      return this;
    }
    public Builder clearFontColor() {
      copyOnWrite();
      instance.clearFontColor();
      return this;
    }

    @Override
    public int getFontOpacity() {
      return instance.getFontOpacity();
    }
    public Builder setFontOpacity(int value) {
      copyOnWrite();
      instance.setFontOpacity(value);
      return this;
    }
    public Builder clearFontOpacity() {
      copyOnWrite();
      instance.clearFontOpacity();
      return this;
    }

    @Override
    public int getEdgeColor() {
      return instance.getEdgeColor();
    }
    public Builder setEdgeColor(int value) {
      copyOnWrite();
      instance.setEdgeColor(value);
      return this;
    }
    public Builder clearEdgeColor() {
      copyOnWrite();
      instance.clearEdgeColor();
      return this;
    }

    @Override
    public int getEdgeStyleValue() {
      return instance.getEdgeStyleValue();
    }
    public Builder setEdgeStyleValue(int value) {
      copyOnWrite();
      instance.setEdgeStyleValue(value);
      return this;
    }
    @Override
    public com.github.solridex.wholphin.preferences.EdgeStyle getEdgeStyle() {
      return instance.getEdgeStyle();
    }
    public Builder setEdgeStyle(com.github.solridex.wholphin.preferences.EdgeStyle value) {
      copyOnWrite();
      instance.setEdgeStyle(value);
      return this;
    }
    public Builder clearEdgeStyle() {
      copyOnWrite();
      instance.clearEdgeStyle();
      return this;
    }

    @Override
    public int getBackgroundColor() {
      return instance.getBackgroundColor();
    }
    public Builder setBackgroundColor(int value) {
      copyOnWrite();
      instance.setBackgroundColor(value);
      return this;
    }
    public Builder clearBackgroundColor() {
      copyOnWrite();
      instance.clearBackgroundColor();
      return this;
    }

    @Override
    public int getBackgroundOpacity() {
      return instance.getBackgroundOpacity();
    }
    public Builder setBackgroundOpacity(int value) {
      copyOnWrite();
      instance.setBackgroundOpacity(value);
      return this;
    }
    public Builder clearBackgroundOpacity() {
      copyOnWrite();
      instance.clearBackgroundOpacity();
      return this;
    }

    @Override
    public int getBackgroundStyleValue() {
      return instance.getBackgroundStyleValue();
    }
    public Builder setBackgroundStyleValue(int value) {
      copyOnWrite();
      instance.setBackgroundStyleValue(value);
      return this;
    }
    @Override
    public com.github.solridex.wholphin.preferences.BackgroundStyle getBackgroundStyle() {
      return instance.getBackgroundStyle();
    }
    public Builder setBackgroundStyle(com.github.solridex.wholphin.preferences.BackgroundStyle value) {
      copyOnWrite();
      instance.setBackgroundStyle(value);
      return this;
    }
    public Builder clearBackgroundStyle() {
      copyOnWrite();
      instance.clearBackgroundStyle();
      return this;
    }

    @Override
    public boolean getFontBold() {
      return instance.getFontBold();
    }
    public Builder setFontBold(boolean value) {
      copyOnWrite();
      instance.setFontBold(value);
      return this;
    }
    public Builder clearFontBold() {
      copyOnWrite();
      instance.clearFontBold();
      return this;
    }

    @Override
    public boolean getFontItalic() {
      return instance.getFontItalic();
    }
    public Builder setFontItalic(boolean value) {
      copyOnWrite();
      instance.setFontItalic(value);
      return this;
    }
    public Builder clearFontItalic() {
      copyOnWrite();
      instance.clearFontItalic();
      return this;
    }

    @Override
    public int getMargin() {
      return instance.getMargin();
    }
    public Builder setMargin(int value) {
      copyOnWrite();
      instance.setMargin(value);
      return this;
    }
    public Builder clearMargin() {
      copyOnWrite();
      instance.clearMargin();
      return this;
    }

    @Override
    public int getEdgeThickness() {
      return instance.getEdgeThickness();
    }
    public Builder setEdgeThickness(int value) {
      copyOnWrite();
      instance.setEdgeThickness(value);
      return this;
    }
    public Builder clearEdgeThickness() {
      copyOnWrite();
      instance.clearEdgeThickness();
      return this;
    }

    @Override
    public int getImageSubtitleOpacity() {
      return instance.getImageSubtitleOpacity();
    }
    public Builder setImageSubtitleOpacity(int value) {
      copyOnWrite();
      instance.setImageSubtitleOpacity(value);
      return this;
    }
    public Builder clearImageSubtitleOpacity() {
      copyOnWrite();
      instance.clearImageSubtitleOpacity();
      return this;
    }
  }
}
