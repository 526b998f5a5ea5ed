/*
 * Starts the Spring Boot application, which scans this package and its subpackages for components.
 */
package xyz.ixvarex.upms;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 用户权限管理服务启动类
 */
@SpringBootApplication
public class UpmsApplication {

	public static void main(String[] args) {
		SpringApplication.run(UpmsApplication.class, args);
	}
}
