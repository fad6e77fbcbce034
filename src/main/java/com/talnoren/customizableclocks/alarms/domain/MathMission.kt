package com.talnoren.customizableclocks.alarms.domain

/**
 * One math task of the math mission: the question as shown (e.g. "7 - 3") and its answer
 * (MissionGeneratorKt.generateMission builds them per difficulty).
 */
data class MathMission(val question: String, val answer: Int)
