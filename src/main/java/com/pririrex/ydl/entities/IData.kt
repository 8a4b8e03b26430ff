package com.pririrex.ydl.entities

import androidx.annotation.Keep
import java.io.Serializable

/**
 *
 * 标记接口，表明继承此接口的实体为数据Data
 *
 */
@Keep
interface IData : Serializable, Cloneable
