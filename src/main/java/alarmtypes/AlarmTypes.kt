package alarmtypes

import app.alarm.model.MathMissionType
import app.alarm.model.MemoryMissionType
import com.talnoren.customizableclocks.alarms.domain.MissionType

/** The math mission (MathMissionType.MATH), as the mission sheets' templates name it. */
val MATH: MissionType
    get() = MathMissionType.MATH

/** The memory mission (MemoryMissionType.MEMORY). */
val MEMORY: MissionType
    get() = MemoryMissionType.MEMORY
