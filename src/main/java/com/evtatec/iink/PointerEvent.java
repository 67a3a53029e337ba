/*
 * Holds one pointer sample in public mutable fields: event type, position, timestamp, force,
 * pointer kind and id. Each fluent setter changes fields in place and returns the same object, so
 * calls chain. For example, new PointerEvent().down(10, 20).timestamp(5).id(0) yields a DOWN at
 * (10, 20) with t 5 and id 0.
 */
package com.evtatec.iink;

import com.evtatec.util.Numbers;

public class PointerEvent {
	public PointerEventType eventType;
	public long t;
	public float x;
	public float y;
	public int pointerId;
	public float f;
	public PointerType pointerType;

	public PointerEvent() {
		// Defaults are a CANCEL at (0, 0), with t and pointerId at -1, zero force and a PEN
		// pointer.
		this.eventType = PointerEventType.CANCEL;
		this.x = 0.0F;
		this.y = 0.0F;
		this.t = -1L;
		this.f = 0.0F;
		this.pointerType = PointerType.PEN;
		this.pointerId = -1;
	}

	public PointerEvent(PointerEventType eventType, float x, float y, long t, float f, PointerType pointerType, int pointerId) {
		this.eventType = eventType;
		this.x = x;
		this.y = y;
		this.t = t;
		this.f = f;
		this.pointerType = pointerType;
		this.pointerId = pointerId;
	}

	/**
	 * Sets the position and type but leaves t, f and the id as they were, so a reused event keeps
	 * its previous values for those fields.
	 */
	public PointerEvent down(float x, float y) {
		this.x = x;
		this.y = y;
		this.eventType = PointerEventType.DOWN;
		return this;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (other != null && other instanceof PointerEvent) {
			// Compares all seven fields, using == for the floats: a NaN coordinate makes two
			// otherwise equal events unequal, while 0.0 and -0.0 count as the same.
			return this.eventType == ((PointerEvent) other).eventType
					&& this.x == ((PointerEvent) other).x
					&& this.y == ((PointerEvent) other).y
					&& this.t == ((PointerEvent) other).t
					&& this.f == ((PointerEvent) other).f
					&& this.pointerType == ((PointerEvent) other).pointerType
					&& this.pointerId == ((PointerEvent) other).pointerId;
		} else {
			return false;
		}
	}

	public PointerEvent force(float f) {
		this.f = f;
		return this;
	}

	public final int hashCode() {
		// XOR of the per-field hashes; a null eventType or pointerType throws NullPointerException
		// here and in toString.
		return this.eventType.hashCode() ^ Numbers.hashCode(this.x) ^ Numbers.hashCode(this.y) ^ Numbers.hashCode(this.t) ^ Numbers.hashCode(this.f) ^ this.pointerType.hashCode() ^ Numbers.hashCode(this.pointerId);
	}

	public PointerEvent id(int id) {
		this.pointerId = id;
		return this;
	}

	public PointerEvent move(float x, float y) {
		this.x = x;
		this.y = y;
		this.eventType = PointerEventType.MOVE;
		return this;
	}

	public PointerEvent timestamp(long t) {
		this.t = t;
		return this;
	}

	public final String toString() {
		return PointerEvent.class.getSimpleName() + "(" + this.eventType.toString() + ", x=" + this.x + " y=" + this.y + " t=" + this.t + " f=" + this.f + " pointerType=" + this.pointerType.toString() + " id=" + this.pointerId + ")";
	}

	public PointerEvent type(PointerType type) {
		this.pointerType = type;
		return this;
	}

	public PointerEvent up(float x, float y) {
		this.x = x;
		this.y = y;
		this.eventType = PointerEventType.UP;
		return this;
	}
}
