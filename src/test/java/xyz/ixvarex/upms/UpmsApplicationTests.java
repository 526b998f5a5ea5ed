/*
 * Starts the full application context and uses SHOW TABLES to check that the database holds the
 * nine listed system tables.
 */
package xyz.ixvarex.upms;

import static org.assertj.core.api.Assertions.assertThat;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class UpmsApplicationTests {

	@Resource
	private JdbcTemplate jdbcTemplate;

	@Test
	void startsAgainstMariaDbWithItsTables() {
		// contains requires only that these names be present; other tables may also exist.
		assertThat(jdbcTemplate.queryForList("SHOW TABLES", String.class)).contains("sys_user", "sys_role",
				"sys_user_role", "sys_permission", "sys_role_permission", "sys_department", "sys_org", "sys_post", "sys_log");
	}
}
