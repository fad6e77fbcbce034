package clock

/** The clock configuration slot AnalogCustomizationFragment keeps (clockConfig); no member of it is read yet. */
class ClockConfig
