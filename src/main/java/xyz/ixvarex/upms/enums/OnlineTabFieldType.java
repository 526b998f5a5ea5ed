/*
 * Six front-end component kinds for a field; each constant's ordinal follows its declared
 * position.
 */
package xyz.ixvarex.upms.enums;

/**
 * 不同的前端组件类型
 */
public enum OnlineTabFieldType {
	TEXT,
	RADIO,
	PULL_DOWN,
	IMG,
	TIME,
	DIGIT,
	;
}
