/*
 * Serializable table-info type; Lombok @Data generates equals, hashCode and toString, and it
 * declares only serialVersionUID.
 */
package xyz.ixvarex.upms.entity.online;

import java.io.Serializable;

import lombok.Data;

/**
 * 数据库表信息
 */
@Data
public class OLDbTabs implements Serializable {

	private static final long serialVersionUID = 4026132015532521529L;
}
