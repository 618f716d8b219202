package app.common

import app.parallel.FlagProvider

/** Whether the bit set holds the given bit(s). */
fun hasFlag(flags: Long, flag: Long): Boolean = flags and flag != 0L

/** Whether the bit set holds the entry's bit (PlanOptions2Flags, FeatureFlag, ...). */
fun hasFlag(flags: Long, flag: FlagProvider<Long>): Boolean = hasFlag(flags, flag.flag)
