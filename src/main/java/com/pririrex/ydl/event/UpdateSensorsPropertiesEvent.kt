package com.pririrex.ydl.event

/**
 * 神策公共属性更新
 */
class UpdateSensorsPropertiesEvent
