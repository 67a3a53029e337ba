package com.raizlabs.android.dbflow.structure;

/**
 * Stand-in for DBFlow's BaseModel: the common superclass of the app's table models. The rows are
 * stored through each model's adapter (see {@link ModelAdapter}), so no member is needed here.
 */
public class BaseModel {
}
